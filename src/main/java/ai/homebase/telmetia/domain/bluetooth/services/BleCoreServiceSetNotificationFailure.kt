/*
 * Notification error callback that logs the stored name with only the throwable's message at error
 * level; a null message prints as "null".
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.essential.util.Logger

internal class BleCoreServiceSetNotificationFailure(private val name: String) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.error(String.format("Notification[%s]: %s", name, throwable.message))
    }
}
