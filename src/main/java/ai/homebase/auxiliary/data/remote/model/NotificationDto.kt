/*
 * Gson reads a notification object into NotificationDto, and toNotification converts it for the
 * domain layer. The conversion puts empty strings in place of a missing image link or subtype and
 * turns the raw type string into a NotificationType. It passes sendToTypes, buildingId and the
 * UnitDto through as they are, nulls included.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.domain.model.Notification
import com.google.gson.annotations.SerializedName

/**
 * A notification as the feed and the Pusher "new-notification" event send it.
 */
data class NotificationDto(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image_link")
    val imageLink: String?,
    @SerializedName("message")
    val message: String,
    @SerializedName("notification_feed_id")
    val notificationFeedId: String,
    @SerializedName("subtype")
    val subtype: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("send_to_types")
    val sendToTypes: Int?,
    @SerializedName("building_id")
    val buildingId: Int?,
    @SerializedName("unit")
    val unit: UnitDto?
)

/**
 * Example: subtype null and image_link "x.png" give subtype "" and imageLink "x.png", while the
 * type text goes through NotificationType.fromValue.
 */
fun NotificationDto.toNotification(): Notification =
    Notification(
        createdAt = createdAt,
        id = id,
        imageLink = imageLink ?: "",
        message = message,
        notificationFeedId = notificationFeedId,
        subtype = subtype ?: "",
        title = title,
        type = NotificationType.fromValue(type),
        sendToTypes = sendToTypes,
        buildingId = buildingId,
        unit = unit
    )
