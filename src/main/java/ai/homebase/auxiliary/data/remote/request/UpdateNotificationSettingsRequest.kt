/*
 * Request body holding one integer setting per notification category; @SerializedName maps each
 * property to its snake_case JSON key, for example applianceRecValue to
 * appliance_recommendations_value. Every field is a nullable Int, so any category may be left
 * without a value.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingsRequest(
    @SerializedName("access_value")
    val accessValue: Int?,
    @SerializedName("announcements_value")
    val announcementsValue: Int?,
    @SerializedName("chat_value")
    val chatValue: Int?,
    @SerializedName("devices_value")
    val devicesValue: Int?,
    @SerializedName("event_value")
    val eventValue: Int?,
    @SerializedName("payments_value")
    val paymentsValue: Int?,
    @SerializedName("stay_value")
    val stayValue: Int?,
    @SerializedName("maintenance_value")
    val maintenanceValue: Int?,
    @SerializedName("appliance_recommendations_value")
    val applianceRecValue: Int?,
    @SerializedName("appliance_alerts_value")
    val applianceAlertValue: Int?
)
