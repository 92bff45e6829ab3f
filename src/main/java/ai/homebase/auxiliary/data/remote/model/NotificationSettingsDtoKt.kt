/*
 * Converts a notification settings response into the domain model, keeping the identifiers and
 * per-category values and dropping the timestamp fields.
 */
@file:JvmName("NotificationSettingsDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.NotificationSettings

fun NotificationSettingsDto.toNotificationSettings(): NotificationSettings {
    // The arguments are positional, so their order must match the NotificationSettings constructor
    // parameters.
    return NotificationSettings(
        id,
        userId,
        notificationFeedId,
        announcementsValue,
        chatValue,
        devicesValue,
        eventValue,
        paymentsValue,
        stayValue,
        accessValue,
        maintenanceValue,
        applianceRecValue,
        applianceAlertValue,
    )
}
