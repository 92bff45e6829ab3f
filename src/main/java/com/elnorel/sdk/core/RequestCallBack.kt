package com.elnorel.sdk.core

/**
 * Result of an SDK request: exactly one of the two is called, on the main thread.
 */
@Keep
interface RequestCallBack {
    fun onSuccess()

    fun onFailure(e: Exception)
}
