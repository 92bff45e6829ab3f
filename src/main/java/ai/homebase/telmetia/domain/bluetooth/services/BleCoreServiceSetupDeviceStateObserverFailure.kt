/*
 * Device-state observer error callback that logs the throwable at error level.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger

internal object BleCoreServiceSetupDeviceStateObserverFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable)
    }
}
