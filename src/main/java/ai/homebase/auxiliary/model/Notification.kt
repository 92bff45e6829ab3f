/*
 * Notification record deserialized by Gson, whose identity rests on id alone. Two notifications
 * with the same id count as equal even when their other fields differ, so sets and distinct() keep
 * one entry per id. isNew hands the notification's createdAt and a feed's last-seen timestamp to
 * NotificationService for the comparison.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.services.NotificationService
import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("image_link")
    val imageLink: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("notification_feed_id")
    val notificationFeedId: String,
    @SerializedName("send_to_types")
    val sendToTypes: Int? = null,
    @SerializedName("subtype")
    val subtype: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("building_id")
    val buildingId: Int? = null,
    @SerializedName("unit")
    val unit: UnitX? = null
) {
    /**
     * Hashing only id keeps hashCode consistent with equals, which also compares only id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Notification) {
            return false
        }
        return id == other.id
    }
}

/**
 * A new NotificationService is created on each call, and lastSeenAt is expected in the same string
 * format as createdAt.
 */
fun Notification.isNew(lastSeenAt: String): Boolean {
    return NotificationService().isNotificationNew(this.createdAt, lastSeenAt)
}
