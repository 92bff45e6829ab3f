/*
 * Sorts a notification into a list section by comparing its createdAt with the last-seen time and
 * the current calendar periods.
 */
package ai.homebase.resident.app.ui.home.notification

import ai.homebase.auxiliary.domain.model.Notification
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.resident.app.ui.home.enums.NotificationSection

fun Notification.getSection(lastSeen: String): NotificationSection {
    // The first matching check wins, so a new notification is placed in New even if it was also
    // created today.
    return if (this.isNew(lastSeen)) NotificationSection.New
    else if (DateFormatUtil.isToday(this.createdAt)) NotificationSection.Today
    else if (DateFormatUtil.isThisWeek(this.createdAt)) NotificationSection.ThisWeek
    else if (DateFormatUtil.isThisMonth(this.createdAt)) NotificationSection.ThisMonth
    else if (DateFormatUtil.isThisYear(this.createdAt)) NotificationSection.ThisYear
    else NotificationSection.Older
}

fun Notification.isNew(lastSeen: String): Boolean {
    val createdAt = DateFormatUtil.FullUTCInput.parse(this.createdAt)
    val lastSeenUdt = DateFormatUtil.FullUTCInput.parse(lastSeen)

    // The check is strict, so a notification created exactly at lastSeen is not new.
    return createdAt.after(lastSeenUdt)
}
