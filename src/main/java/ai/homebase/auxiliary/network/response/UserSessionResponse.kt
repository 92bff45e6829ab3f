/*
 * Gson-mapped reply listing the sessions under the sessions key, each parsed into a UserSession.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserSessionResponse(
    @SerializedName("sessions")
    val sessions: List<UserSession>
) : BaseResponse()
