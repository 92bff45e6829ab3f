/*
 * Converts a GetNotificationResponse into NotificationInfoWrapper, passing the feed and every
 * notification through their DTO converters in list order; lastTimeStamp passes through unchanged,
 * null included.
 */
@file:JvmName("GetNotificationResponseKt")

package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toNotification
import ai.homebase.auxiliary.data.remote.model.toNotificationFeed
import ai.homebase.auxiliary.domain.model.NotificationInfoWrapper

fun GetNotificationResponse.toNotificationInfoWrapper(): NotificationInfoWrapper {
    return NotificationInfoWrapper(
        feed.toNotificationFeed(),
        notifications.map { it.toNotification() },
        lastTimeStamp
    )
}
