package ai.homebase.essential.util

import android.util.Log
import com.google.gson.Gson

object Logger {
    private const val TAG = "TelmetiaSDK Logger"
    private var DEBUG = false

    /**
     * Sets the debug state.  When true, debug logger messages will be logged.
     */
    fun setDebug(isDebug: Boolean) {
        DEBUG = isDebug
    }

    /**
     * Logs an information message.
     */
    fun info(message: String?) {
        Log.i(TAG, buildMessageData(message))
    }


    /**
     * Logs a debug message.  It will only be logged if the debug state has been set to true.
     */
    fun debug(message: String?) {
        // The check comes first, so the stack walk is skipped when debug is off.
        if (DEBUG) {
            Log.d(TAG, buildMessageData(message))
        }
    }

    /**
     * Logs the message of a throwable at debug level.  It will only be logged if the debug state has been set to true.
     */
    fun debug(throwable: Throwable) {
        if (DEBUG) {
            Log.d(TAG, buildMessageData(throwable.message))
        }
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, buildMessageData(throwable.message))
    }


    fun error(throwable: Throwable, extra: String) {
        // The extra text goes before the caller location.
        Log.e(TAG, "$extra >> ${buildMessageData(throwable.message)}")
    }

    /**
     * This overload writes the message as given, without the file, line and method prefix.
     */
    fun error(message: String?) {
        // A null message is dropped here, while the other overloads log the text "null".
        if (message == null) return
        Log.e(TAG, message)
    }

    /**
     * Logs a breadcrumb message as a debug message.
     */
    fun leaveBreadcrumb(message: String?) {
        debug(message)
    }

    /**
     * Logs an object as JSON at debug level and returns the JSON.
     */
    fun logObject(obj: Any?) : String {
        val objectJson = Gson().toJson(obj)
        // This logs whether or not debug has been enabled.
        Log.d("TelmetiaSDK Logger", objectJson)

        return objectJson
    }

    fun logObjectAsError(obj: Any?) : String {
        val objectJson = Gson().toJson(obj)
        Log.e("TelmetiaSDK Logger", objectJson)
        return objectJson
    }

    /*
     * Private helper methods
     */

    private fun buildMessageData(message: String?): String {
        // Index 4 skips the runtime frames, this helper and one Logger method, so it names
        // Logger's caller. Going through another Logger method, as leaveBreadcrumb does, reports
        // that method instead.
        val stackTraceElement = Thread.currentThread().stackTrace[4]
        return "${stackTraceElement.fileName}:${stackTraceElement.lineNumber} ${stackTraceElement.methodName}() > $message"
    }
}
