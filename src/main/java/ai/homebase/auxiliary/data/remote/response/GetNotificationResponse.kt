/*
 * Response for a notification fetch: a feed object, a list of NotificationDto entries and a
 * nullable last_timestamp integer. toNotificationInfoWrapper converts it into domain form.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.NotificationDto
import ai.homebase.auxiliary.data.remote.model.NotificationFeedDto
import com.google.gson.annotations.SerializedName

data class GetNotificationResponse(
    @SerializedName("notification_feed")
    val feed: NotificationFeedDto,
    @SerializedName("notifications")
    val notifications: ArrayList<NotificationDto>,
    @SerializedName("last_timestamp")
    val lastTimeStamp: Int?
)
