package com.elnorel.sdk.core

import com.elnorel.sdk.core.interfaces.Logger
import com.elnorel.sdk.core.o.AndroidLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Logger provided by the library. Every message is written to a default logger and, when one is
 * set with [setExternalLogger], also to an external [Logger]. Messages for the external logger are
 * forwarded on a single worker thread to avoid blocking the calling thread.
 *
 * The default logger can be switched on and off with [setLogEnabled].
 */
object Log {
    /**
     * Level values passed to the loggers and their isLoggable checks. In forward, any level other
     * than debug, info, warning or error is written as verbose.
     */
    private const val ANDROID_LOG_NONE = 8
    private const val ANDROID_LOG_DEBUG = 3
    private const val ANDROID_LOG_INFO = 4
    private const val ANDROID_LOG_WARNING = 5
    private const val ANDROID_LOG_ERROR = 6

    private val separator = " "
    @Volatile
    private var debugEnabled: Boolean = false
    /**
     * Built while debugEnabled still holds its initial false, so the starting threshold is INFO
     * until init calls setLogEnabled.
     */
    private val defaultLogger: Logger =
        AndroidLogger("ElnoRel", if (debugEnabled) ANDROID_LOG_DEBUG else ANDROID_LOG_INFO)
    /**
     * A single worker delivers external messages in the order they were submitted. A slow external
     * logger delays later messages, not the caller.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private var externalLogger: Logger? = null
    private val tag = "ElnoRel"
    /**
     * The default logger is written synchronously on the caller's thread. The external logger
     * receives the same text later, on the worker.
     */
    private fun logMessage(level: Int, vararg objects: Any?) {
        val message = buildMessage(level, *objects)
        forward(defaultLogger, level, message, null)
        // externalLogger is read once here, so a logger removed after this point still receives
        // this message.
        externalLogger?.let {
            executor.execute(MessageLogTask(it, level, message))
        }
    }

    private fun logWithThrowable(level: Int, objects: Array<Any?>, throwable: Throwable?) {
        val message = buildMessage(level, *objects)
        forward(defaultLogger, level, message, throwable)
        externalLogger?.let {
            executor.execute(ThrowableLogTask(it, level, message, throwable))
        }
    }

    /**
     * Forward a log message to a logger. Side effects of this function depends on the logger class
     * used.
     *
     * @param logger  Which logger to use to forward the message.
     * @param level   The message severity level.
     * @param message The log message.
     * @param throwable An optional error related to this message.
     */
    private fun forward(logger: Logger, level: Int, message: String, throwable: Throwable?) {
        // The level check runs at delivery time. Queued tasks therefore test the external logger's
        // own level on the worker thread.
        if (logger.isLoggable(tag, level)) {
            if (throwable != null) {
                // Levels other than the four named ones fall through to v.
                when (level) {
                    ANDROID_LOG_DEBUG -> logger.d(tag, message, throwable)
                    ANDROID_LOG_INFO -> logger.i(tag, message, throwable)
                    ANDROID_LOG_WARNING -> logger.w(tag, message, throwable)
                    ANDROID_LOG_ERROR -> logger.e(tag, message, throwable)
                    else -> logger.v(tag, message, throwable)
                }
            } else {
                when (level) {
                    ANDROID_LOG_DEBUG -> logger.d(tag, message)
                    ANDROID_LOG_INFO -> logger.i(tag, message)
                    ANDROID_LOG_WARNING -> logger.w(tag, message)
                    ANDROID_LOG_ERROR -> logger.e(tag, message)
                    else -> logger.v(tag, message)
                }
            }
        }
    }

    /**
     * Converts a list of objects into a single string.
     *
     * @param objects A list of objects to be added to the string. Their [toString] representation
     * will be invoked.
     * @return The string formed with each of the objects.
     */
    private fun buildMessage(level: Int, vararg objects: Any?) =
        StringBuilder().apply {
            // Each object is preceded by one space and nulls print as "null": ("door", 3, null)
            // gives " door 3 null". No objects gives an empty string.
            objects.forEach {
                append(separator)
                append(it)
            }
        }.toString()

    /**
     * Sets the external logger that also receives every message, or `null` to remove it.
     *
     * @param logger The logger to set.
     */
    fun setExternalLogger(logger: Logger?) {
        externalLogger = logger
    }

    /**
     * Enables or disable the default logger.
     *
     * @param enabled Whether the default logger will be used or not.
     */
    fun setLogEnabled(enabled: Boolean) {
        // Only the default logger's threshold changes. The external logger keeps receiving every
        // message.
        defaultLogger.logLevel = (
            if (enabled) {
                if (debugEnabled) ANDROID_LOG_DEBUG else ANDROID_LOG_INFO
            } else {
                ANDROID_LOG_NONE
            }
        )
    }

    fun isDebugEnabled() = debugEnabled

    fun getExternalLogger() = externalLogger

    /**
     * Sets the debug mode flag.
     *
     * @param debugEnabled Whether the debug mode is on.
     */
    fun setDebugEnabled(debugEnabled: Boolean) {
        // Changing the flag does not change the default logger's threshold until setLogEnabled
        // runs again.
        this.debugEnabled = debugEnabled
    }

    fun getTag() = tag

    /**
     * Forwards a message to a logger when [run] is invoked.
     */
    private class MessageLogTask(
        private val logger: Logger,
        private val level: Int,
        private val message: String
    ) : Runnable {
        override fun run() {
            forward(logger, level, message, null)
        }
    }

    /**
     * Forwards a message with an optional error to a logger when [run] is invoked.
     */
    private class ThrowableLogTask(
        private val logger: Logger,
        private val level: Int,
        private val message: String,
        private val throwable: Throwable?
    ) : Runnable {
        override fun run() {
            forward(logger, level, message, throwable)
        }
    }

    /**
     * Forwards a fatal message to a logger at error level when [run] is invoked.
     */
    private class FatalMessageTask(
        private val logger: Logger,
        private val message: String
    ) : Runnable {
        override fun run() {
            forward(logger, ANDROID_LOG_ERROR, message, null)
        }
    }

    /**
     * Forwards a fatal message with its error to a logger at error level when [run] is invoked.
     */
    private class FatalThrowableTask(
        private val logger: Logger,
        private val message: String,
        private val throwable: Throwable
    ) : Runnable {
        override fun run() {
            forward(logger, ANDROID_LOG_ERROR, message, throwable)
        }
    }

    /**
     * Notifies a debug message along with a [Throwable].
     *
     * @param t The error.
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun d(t: Throwable, vararg objects: Any?) {
        // The throwable is passed as the error argument, so its stack trace reaches the loggers.
        logWithThrowable(ANDROID_LOG_DEBUG, arrayOf(*objects), t)
    }

    /**
     * Notifies a debug message.
     *
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun d(vararg objects: Any?) {
        logMessage(ANDROID_LOG_DEBUG, *objects)
    }

    /**
     * Notifies an error message along with a [Throwable].
     *
     * @param t The error.
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun e(t: Throwable, vararg objects: Any?) {
        logWithThrowable(ANDROID_LOG_ERROR, arrayOf(*objects), t)
    }

    /**
     * Notifies an error message.
     *
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun e(vararg objects: Any?) {
        logMessage(ANDROID_LOG_ERROR, *objects)
    }

    /**
     * Notifies a fatal error message along with a [Throwable]. Throws a [RuntimeException] when
     * the default logger accepts error messages.
     *
     * @param t The error.
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun f(t: Throwable, vararg objects: Any?) {
        // The external task is queued before any throw, so the external logger receives the fatal
        // message whether or not this call throws.
        objects.let {
            val message = buildMessage(ANDROID_LOG_ERROR, *objects)
            externalLogger?.let { executor.execute(FatalThrowableTask(it, message, t)) }
            if (defaultLogger.isLoggable(tag, ANDROID_LOG_ERROR)) {
                defaultLogger.e(tag, buildMessage(ANDROID_LOG_ERROR, *objects), t)
                // Whether this throws depends only on the default logger's threshold. With the
                // default logger disabled, f logs externally and returns.
                throw RuntimeException("Fatal error : ${buildMessage(ANDROID_LOG_ERROR, *objects)}", t)
            }
        }
    }

    /**
     * Notifies a fatal error message. Throws a [RuntimeException] when the default logger accepts
     * error messages.
     *
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun f(vararg objects: Any?) {
        objects.let {
            val message = buildMessage(ANDROID_LOG_ERROR, *objects)
            externalLogger?.let { executor.execute(FatalMessageTask(it, message)) }
            if (defaultLogger.isLoggable(tag, ANDROID_LOG_ERROR)) {
                defaultLogger.e(tag, buildMessage(ANDROID_LOG_ERROR, *objects))
                throw RuntimeException("Fatal error : ${buildMessage(ANDROID_LOG_ERROR, *objects)}")
            }
        }
    }

    /**
     * Notifies an information message along with a [Throwable].
     *
     * @param t The error.
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun i(t: Throwable, vararg objects: Any?) {
        logWithThrowable(ANDROID_LOG_INFO, arrayOf(*objects), t)
    }

    /**
     * Notifies an information message.
     *
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun i(vararg objects: Any?) {
        logMessage(ANDROID_LOG_INFO, *objects)
    }

    /**
     * Notifies a warning message  along with a [Throwable].
     *
     * @param t The error.
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun w(t: Throwable, vararg objects: Any?) {
        logWithThrowable(ANDROID_LOG_WARNING, arrayOf(*objects), t)
    }

    /**
     * Notifies a warning message.
     *
     * @param objects    Messages that will be appended to the message string.
     */
    @Keep
    fun w(vararg objects: Any?) {
        logMessage(ANDROID_LOG_WARNING, *objects)
    }

    /**
     * Runs on first use of Log and reads the stored preference through BMXCore, with true when
     * nothing is stored.
     */
    init {
        setLogEnabled(
            BMXCore
                .getInstance()
                .sessionIndependentPref.getBoolean("enable_default_logger", true)
        )
    }
}
