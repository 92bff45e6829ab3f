/*
 * Gson model of a dryer cycle: raw and descriptive state plus an integer time remaining, whose
 * unit arrives as a separate string.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class DryerCycleResponse(
    @SerializedName("descriptive_state")
    val descriptiveState: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("time_remaining")
    val timeRemaining: Int,
    @SerializedName("time_remaining_unit")
    val timeRemainingUnit: String
)
