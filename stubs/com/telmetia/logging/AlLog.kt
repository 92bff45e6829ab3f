// Stand-in for AlLog of the Telmetia logging library, which no registry serves: writes to Android's log.
package com.telmetia.logging

import android.util.Log

object AlLog {
    private const val TAG = "AlLog"

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun i(format: String, vararg args: Any) {
        Log.i(TAG, String.format(format, *args))
    }
}
