/*
 * Gson-mapped washer status, mapping snake_case JSON keys onto camelCase properties.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class WasherModule(
    @SerializedName("descriptive_state")
    val descriptiveState: String,
    @SerializedName("state")
    var state: String,
    @SerializedName("time_remaining")
    var timeRemaining: Int?,
    @SerializedName("time_remaining_unit")
    val timeRemainingUnit: String
)
