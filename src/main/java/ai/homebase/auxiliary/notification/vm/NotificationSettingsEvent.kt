/*
 * One-shot results of a settings save: success carries the saved settings, failure carries
 * nothing.
 */
package ai.homebase.auxiliary.notification.vm

import ai.homebase.auxiliary.domain.model.NotificationSettings

sealed class NotificationSettingsEvent {
    data class UpdateSuccess(
        val settings: NotificationSettings
    ) : NotificationSettingsEvent()
    object UpdateFailure : NotificationSettingsEvent()
}
