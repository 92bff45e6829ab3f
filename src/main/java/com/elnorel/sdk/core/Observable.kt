package com.elnorel.sdk.core

/**
 * A set of listeners of type T.
 */
interface Observable<T> {
    fun register(listener: T)

    fun remove(listener: T)
}
