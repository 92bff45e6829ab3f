/*
 * Notification categories, each with a title resource and a list of excluded settings that max
 * leaves out of its sum.
 */
package ai.homebase.auxiliary.enums

import ai.homebase.auxiliary.R

enum class NotificationType(
  val titleId: Int, 
  val blackListSetting: List<NotificationSetting>
) {
  /**
   * Every type excludes None and PushEmail, so max sums Push 1 and Email 2 to give 3; it is
   * recomputed on each read.
   */
  Access(R.string.notification_access, listOf(NotificationSetting.None, NotificationSetting.PushEmail)),
  Device(R.string.notification_device, listOf(NotificationSetting.None, NotificationSetting.PushEmail)),
  Payment(R.string.notification_payment, listOf(NotificationSetting.None, NotificationSetting.PushEmail)),
  Stay(R.string.notification_stay, listOf(NotificationSetting.None, NotificationSetting.PushEmail)),
  ApplianceRec(R.string.notification_appliance_recommendation, listOf(NotificationSetting.None, NotificationSetting.PushEmail)),
  ApplianceAlert(R.string.notification_appliance_alerts, listOf(NotificationSetting.None, NotificationSetting.PushEmail)),
  ;

  // Sum of the values of all settings that are not blacklisted for this type
  val max: Int
    get() = NotificationSetting.values().toList().filter { it !in blackListSetting }.sumOf { it.value }
}
