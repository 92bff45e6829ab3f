package com.elnorel.sdk.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs a blocking task off the main thread and reports its outcome to the callback on the main
 * thread: onSuccess when it returns, onFailure with what it threw.
 */
internal class AsyncRequest(private val callBack: RequestCallBack?) {

    fun execute(task: () -> Unit) {
        executor.execute {
            val error: Exception? = try {
                task()
                null
            } catch (e: Exception) {
                Log.e("AsyncRequest", "request failed: ", e)
                e
            }
            mainHandler.post {
                if (error == null) callBack?.onSuccess() else callBack?.onFailure(error)
            }
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
