/*
 * Parcelable notification feed record from JSON, whose lastSeenAt is the value compared against
 * each notification's createdAt by Notification.isNew.
 */
package ai.homebase.auxiliary.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationFeed(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("last_seen_at")
    val lastSeenAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: String
) : Parcelable
