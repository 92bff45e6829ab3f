/*
 * Provides app-wide IO and main-thread coroutine scopes and helpers that run a lambda on either
 * one. Both scopes use SupervisorJob, so one failing child does not cancel the others. Nothing
 * here cancels them.
 */
package ai.homebase.essential

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun launchUIScope(f: () -> Unit){
    uiScope.launch(Dispatchers.Main){
        f()
    }
}

fun launchIOScope(f: () -> Unit){
    ioScope.launch(Dispatchers.IO){
        f()
    }
}

/**
 * The delay runs on IO and the action then runs on Main. Cancelling the returned Job only stops
 * the action during the delay, because the inner launch belongs to uiScope.
 */
fun delayAction(timeInMs: Long = 300, action: () -> Unit): Job =
    ioScope.launch {
        delay(timeInMs)
        uiScope.launch {
            action()
        }
    }

fun Context.dimensionFromAttribute(attribute: Int): Int {
    val ta = this.obtainStyledAttributes(intArrayOf(attribute))
    // Returns 0 when the theme does not define the attribute. recycle frees the TypedArray for
    // reuse.
    val dimen = ta.getDimensionPixelSize(0, 0)
    ta.recycle()
    return dimen
}
