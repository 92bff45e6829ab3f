/*
 * Passes search text changes to subclasses, limited to one delivery per 500 ms, with each delivery
 * carrying the newest text so far.
 */
package ai.homebase.auxiliary.util

import ai.homebase.essential.ioScope
import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ThrottleQueryTextListener : SearchView.OnQueryTextListener {
    /**
     * Built once per listener, so the pending job and latest text are shared by every call.
     */
    private val throttle: (String) -> Unit =
        throttleLatest(
            intervalMs = THRESHOLD_MILLIS,
            coroutineScope = ioScope,
            destinationFunction = ::onQueryThrottle
        )

    /**
     * Submit is consumed and skips the throttle entirely.
     */
    override fun onQueryTextSubmit(query: String?) = true

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query is delivered as an empty string.
        throttle.invoke(newText ?: "")
        return true
    }

    // Delivers the most recent value once per interval; calls made while a delivery is pending only update that value.
    private fun <T> throttleLatest(
        intervalMs: Long = 300L,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        var throttleJob: Job? = null
        var latestParam: T? = null
        return { param: T ->
            latestParam = param
            // True when no job exists yet or the last one has finished. Example: changes at 0, 100
            // and 400 ms start one job at 0, which delivers the 400 ms text at 500 ms. A change at
            // 600 ms starts a new job.
            if (throttleJob?.isCompleted != false) {
                throttleJob = coroutineScope.launch {
                    // Reading latestParam only after the delay is what lets later calls replace
                    // the value.
                    delay(intervalMs)
                    @Suppress("UNCHECKED_CAST")
                    destinationFunction(latestParam as T)
                }
            }
        }
    }

    abstract fun onQueryThrottle(text: String)

    companion object {
        private const val THRESHOLD_MILLIS = 500L
    }
}
