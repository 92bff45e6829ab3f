/*
 * Read error callback that logs the throwable at error level and does nothing else.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger

internal object BleCoreServiceReadFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable)
    }
}
