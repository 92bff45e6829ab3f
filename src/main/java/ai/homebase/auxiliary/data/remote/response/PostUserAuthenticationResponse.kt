/*
 * Gson binds the authentication reply's "user" object to userDto and its "session_data" object to
 * sessionData, which the toUser extension later combines.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.SessionDataDto
import ai.homebase.auxiliary.data.remote.model.UserDto
import com.google.gson.annotations.SerializedName

data class PostUserAuthenticationResponse(
    @SerializedName("user")
    val userDto: UserDto,
    @SerializedName("session_data")
    val sessionData: SessionDataDto,
)
