/*
 * Holds a notification feed's id, owner and last-seen time, and converts it to NotificationFeed.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.NotificationFeed
import com.google.gson.annotations.SerializedName

data class NotificationFeedDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("last_seen_at")
    val lastSeenAt: String?
)

/**
 * A null last_seen_at becomes an empty string.
 */
fun NotificationFeedDto.toNotificationFeed(): NotificationFeed =
    NotificationFeed(id = id, userId = userId, lastSeenAt = lastSeenAt ?: "")
