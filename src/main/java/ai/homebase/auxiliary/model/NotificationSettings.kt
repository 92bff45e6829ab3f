/*
 * Carries one user's notification settings, mapped by Gson from snake_case JSON keys, with one Int
 * value per notification category. The category values are var, so they can be changed in place
 * after parsing, while the id, user and feed ids and timestamps stay fixed.
 */
package ai.homebase.auxiliary.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the settings can travel in a Bundle or Intent;
 * deletedAt is the only field declared nullable.
 */
@Parcelize
data class NotificationSettings(
    @SerializedName("id")
    val id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("notification_feed_id")
    val notificationFeedId: String,
    @SerializedName("announcements_value")
    var announcementsValue: Int,
    @SerializedName("chat_value")
    var chatValue: Int,
    @SerializedName("devices_value")
    var devicesValue: Int,
    @SerializedName("event_value")
    var eventValue: Int,
    @SerializedName("payments_value")
    var paymentsValue: Int,
    @SerializedName("stay_value")
    var stayValue: Int,
    @SerializedName("access_value")
    var accessValue: Int,
    @SerializedName("maintenance_value")
    var maintenanceValue: Int,
    @SerializedName("appliance_recommendations_value")
    var applianceRecValue: Int,
    @SerializedName("appliance_alerts_value")
    var applianceAlertValue: Int
) : Parcelable
