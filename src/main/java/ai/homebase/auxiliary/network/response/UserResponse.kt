/*
 * Gson-mapped reply wrapping the user object, kept as the remote UserDto rather than a model.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.data.remote.model.UserDto
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user")
    val user: UserDto
) : BaseResponse()
