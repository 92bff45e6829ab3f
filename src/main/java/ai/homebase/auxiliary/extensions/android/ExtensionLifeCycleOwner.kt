/*
 * Runs a suspending block while the owner is resumed, restarting it on every resume.
 */
package ai.homebase.auxiliary.extensions.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenResumed(callback: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // repeatOnLifecycle starts callback each time the state reaches RESUMED and cancels it
        // when the state drops below, suspending until the owner is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { callback() }
    }
}
