/*
 * Holds a dishwasher's properties as Gson decodes them from JSON. @SerializedName maps each
 * snake_case JSON key to a camelCase Kotlin field.
 */
package ai.homebase.iot.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * doorStatus, timeRemaining and timeUnit are nullable. The last two default to null when the class
 * is constructed in Kotlin without them.
 */
data class LgDishWasherPropertiesDto(
    @SerializedName("delay_start")
    val delayStart: Int,
    @SerializedName("descriptive_state")
    val descriptiveState: String,
    @SerializedName("door_status")
    val doorStatus: String?,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("rinse_agent_setting")
    val rinseAgentSetting: Int,
    @SerializedName("softening_level")
    val softeningLevel: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("time_remaining")
    var timeRemaining: Int? = null,
    @SerializedName("time_unit")
    val timeUnit: String? = null
)
