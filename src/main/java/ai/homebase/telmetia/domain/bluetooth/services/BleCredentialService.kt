package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.domain.bluetooth.tools.ioScope
import ai.homebase.telmetia.domain.bluetooth.tools.uiScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits on the IO scope, then runs the action on the UI scope.
 */
fun delayAction(timeInMs: Long = 300L, action: () -> Unit) {
    ioScope.launch {
        delay(timeInMs)
        uiScope.launch { action() }
    }
}
