package com.elnorel.sdk.core.o

import android.util.Log
import com.elnorel.sdk.core.interfaces.Logger

class AndroidLogger(
    val name: String,
    override var logLevel: Int
) : Logger {
    /**
     * Turning off parent handlers keeps records sent through this logger from also reaching the
     * root logger's handlers.
     */
    private val julLogger = java.util.logging.Logger.getLogger(name).apply {
        useParentHandlers = false
    }
    override fun d(tag: String, text: String) {
        Log.d(tag, text)
    }

    override fun d(tag: String, text: String, throwable: Throwable) {
        Log.d(tag, text, throwable)
    }

    override fun e(tag: String, text: String) {
        Log.e(tag, text)
    }

    override fun e(tag: String, text: String, throwable: Throwable) {
        Log.e(tag, text, throwable)
    }

    override fun v(tag: String, text: String) {
        Log.v(tag, text)
    }

    override fun v(tag: String, text: String, throwable: Throwable) {
        Log.v(tag, text, throwable)
    }

    override fun w(tag: String, text: String) {
        Log.w(tag, text)
    }

    override fun w(tag: String, text: String, throwable: Throwable) {
        Log.w(tag, text, throwable)
    }

    override fun i(tag: String, text: String) {
        Log.i(tag, text)
    }

    override fun i(tag: String, text: String, throwable: Throwable) {
        Log.i(tag, text, throwable)
    }

    /**
     * The tag is not consulted. Android's levels rise with severity, so a level passes when it is
     * at or above logLevel: with logLevel = INFO (4), info, warnings and errors pass, debug does not.
     */
    override fun isLoggable(tag: String, level: Int): Boolean {
        return level >= logLevel
    }

    companion object {
        const val DEBUG_LEVEL = 1
    }

}
