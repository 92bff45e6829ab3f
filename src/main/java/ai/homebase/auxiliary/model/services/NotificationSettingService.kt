/*
 * Writes a new value into one field of a NotificationSettings object, chosen by NotificationType,
 * and returns that same object, so the caller's own instance is changed as well.
 */
package ai.homebase.auxiliary.model.services

import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.enums.NotificationType

class NotificationSettingService {
    /** return notification setting with [newValue]**/
    fun updateValue(
        settings: NotificationSettings,
        type: NotificationType,
        newValue: Int
    ): NotificationSettings {
        // Example: Payment with 3 sets paymentsValue to 3; any type not listed here falls into the
        // empty else branch and leaves the settings unchanged.
        when (type) {
            NotificationType.Access -> {
                settings.accessValue = newValue
            }
            NotificationType.Payment -> {
                settings.paymentsValue = newValue
            }
            NotificationType.Stay -> {
                settings.stayValue = newValue
            }
            NotificationType.Device -> {
                settings.devicesValue = newValue
            }
            NotificationType.ApplianceAlert -> {
                settings.applianceAlertValue = newValue
            }
            NotificationType.ApplianceRec -> {
                settings.applianceRecValue = newValue
            }
            else -> {
            }
        }
        return settings
    }
}
