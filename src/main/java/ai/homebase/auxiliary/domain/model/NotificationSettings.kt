/*
 * Holds one user's notification settings for a notification feed as one integer per notification
 * kind, each mutable so it can be changed in place.
 */
package ai.homebase.auxiliary.domain.model

data class NotificationSettings(
    val id: String,
    val userId: String,
    val notificationFeedId: String,
    var announcementsValue: Int,
    var chatValue: Int,
    var devicesValue: Int,
    var eventValue: Int,
    var paymentsValue: Int,
    var stayValue: Int,
    var accessValue: Int,
    var maintenanceValue: Int,
    var applianceRecValue: Int,
    var applianceAlertValue: Int
)
