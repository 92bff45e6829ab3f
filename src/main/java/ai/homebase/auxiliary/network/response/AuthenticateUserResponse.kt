/*
 * Authentication reply that Gson fills with the user and session data, extending BaseResponse like
 * the other response types here.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.model.SessionData
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class AuthenticateUserResponse(
    @SerializedName("user")
    val user: User,
    @SerializedName("session_data")
    val sessionData: SessionData
) : BaseResponse()
