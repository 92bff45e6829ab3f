/*
 * Contract for paging a notification feed, saving notification settings and marking a feed as
 * seen.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.model.NotificationInfoWrapper
import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.network.ResultWrapper

interface NotificationRepository {
    /**
     * Pages default to 25 items. The timestamp has no default and must be passed, even as null,
     * while both filter strings default to null.
     */
    suspend fun getNotifications(
        notificationFeedId: String,
        timestamp: Int?,
        pageSize: Int = 25,
        notificationTypes: String? = null,
        buildingIds: String? = null
    ): ResultWrapper<NotificationInfoWrapper>

    suspend fun updateNotificationSettings(
        notificationSettings: NotificationSettings
    ): ResultWrapper<NotificationSettings>

    suspend fun updateLastSeen(notificationFeedId: String): ResultWrapper<Unit>
}
