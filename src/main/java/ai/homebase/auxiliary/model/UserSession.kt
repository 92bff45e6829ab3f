/*
 * Holds one sign-in session that Gson fills from JSON, mapping each snake_case key to a property.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and locations stay raw strings; nothing here parses or checks their format.
 */
data class UserSession(
    @SerializedName("client_name") val clientName: String,
    @SerializedName("device_name") val deviceName: String,
    @SerializedName("first_sign_in_date_time") val firstSignInDateTime: String,
    @SerializedName("first_sign_in_location") val firstSignInLocation: String,
    @SerializedName("last_active_date_time") val lastActiveDateTime: String,
    @SerializedName("last_active_location") val lastActiveLocation: String,
    @SerializedName("session_id") val sessionId: String,
)
