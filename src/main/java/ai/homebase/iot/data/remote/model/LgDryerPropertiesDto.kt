/*
 * Holds a dryer's power flag, state string, remote-control flag and optional remaining time, as
 * decoded by Gson.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key time_remaining_unit maps to timeRemainingUnits, and both remaining-time fields default
 * to null.
 */
data class LgDryerPropertiesDto(
    @SerializedName("is_on")
    var isOn: Boolean,
    @SerializedName("state")
    var state: String,
    @SerializedName("remote_control_enabled")
    val remoteControlEnabled: Boolean,
    @SerializedName("time_remaining")
    var timeRemaining: Int? = null,
    @SerializedName("time_remaining_unit")
    var timeRemainingUnits: String? = null
)
