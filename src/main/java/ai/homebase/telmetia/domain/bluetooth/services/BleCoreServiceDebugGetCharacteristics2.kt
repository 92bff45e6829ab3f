/*
 * Error callback that passes any throwable straight to the error log.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger

internal object BleCoreServiceDebugGetCharacteristics2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable)
    }
}
