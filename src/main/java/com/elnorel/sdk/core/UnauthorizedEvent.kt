package com.elnorel.sdk.core

/**
 * An event without data, fired once per occurrence.
 */
internal fun interface UnauthorizedEvent {
    fun fire()
}
