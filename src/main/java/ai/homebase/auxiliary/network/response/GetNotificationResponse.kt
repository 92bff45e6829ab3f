/*
 * Notification reply combining a feed object, a mutable ArrayList of notifications and an integer
 * last timestamp, all mapped by Gson from snake_case keys.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Notification
import ai.homebase.auxiliary.model.NotificationFeed
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetNotificationResponse(
    @SerializedName("notification_feed") val feed: NotificationFeed,
    @SerializedName("notifications") val notifications: java.util.ArrayList<Notification>,
    @SerializedName("last_timestamp") val lastTimeStamp: Int
) : BaseResponse()
