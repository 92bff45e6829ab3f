/*
 * Describes the JSON shape of an LG washer's properties for Gson: a required main module, an
 * optional mini module, and flags for power and remote control.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

data class LgWasherPropertiesDto(
    @SerializedName("is_on")
    var isOn: Boolean,
    @SerializedName("main")
    var main: LgWasherModuleDto,
    @SerializedName("remote_control_enabled")
    val remoteControlEnabled: Boolean,
    @SerializedName("mini")
    var mini: LgWasherModuleDto? = null
) {
    /**
     * Time remaining and its unit may both be absent. descriptiveState and state are kept as two
     * separate strings.
     */
    data class LgWasherModuleDto(
        @SerializedName("descriptive_state")
        val descriptiveState: String,
        @SerializedName("state")
        var state: String,
        @SerializedName("time_remaining")
        var timeRemaining: Int? = null,
        @SerializedName("time_remaining_unit")
        val timeRemainingUnit: String? = null
    )
}
