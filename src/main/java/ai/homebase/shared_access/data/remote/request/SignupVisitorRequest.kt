/*
 * Body for visitor signup, written by Gson under the snake_case keys nickname, invited_by and
 * device_name.
 */
package ai.homebase.shared_access.data.remote.request

import com.google.gson.annotations.SerializedName

data class SignupVisitorRequest(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("invited_by") val invitedBy: String,
    @SerializedName("device_name") val deviceName: String,
)
