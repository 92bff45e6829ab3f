package com.elnorel.sdk.core.interfaces

/**
 * A log sink. Levels are Android's (3 debug .. 6 error); isLoggable tells whether a level is
 * written at the current logLevel.
 */
interface Logger {
    var logLevel: Int

    fun isLoggable(tag: String, level: Int): Boolean

    fun d(tag: String, text: String)
    fun d(tag: String, text: String, throwable: Throwable)
    fun e(tag: String, text: String)
    fun e(tag: String, text: String, throwable: Throwable)
    fun v(tag: String, text: String)
    fun v(tag: String, text: String, throwable: Throwable)
    fun w(tag: String, text: String)
    fun w(tag: String, text: String, throwable: Throwable)
    fun i(tag: String, text: String)
    fun i(tag: String, text: String, throwable: Throwable)
}
