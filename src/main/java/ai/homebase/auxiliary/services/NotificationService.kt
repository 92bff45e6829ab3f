/*
 * Decides whether a notification is new by comparing its creation time with a last-seen time.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.util.DateFormatUtil

class NotificationService {

    /**
     * Both strings are parsed with the same DateFormatUtil.FullUTCInput format. The comparison is
     * strict, so a notification created at exactly the last-seen instant does not count as new.
     */
    fun isNotificationNew(createdAtRaw: String, lastSeenRaw: String): Boolean {
        val createdAt = DateFormatUtil.FullUTCInput.parse(createdAtRaw)
        val lastSeenDate = DateFormatUtil.FullUTCInput.parse(lastSeenRaw)
        return createdAt.after(lastSeenDate)
    }
}
