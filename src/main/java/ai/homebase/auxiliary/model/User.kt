/*
 * Holds a user record that Gson fills from JSON, mapping each snake_case key to a property and
 * inheriting BaseResponse's members.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.data.remote.model.SessionDataDto
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.network.BaseResponse

import com.google.gson.annotations.SerializedName

@Deprecated(
    message = "Old User implementation - Used to help convert existing users to new implementation",
)
/**
 * Only email is var, so it alone can change after parsing.
 */
data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_type")
    val userType: ActorType,
    @SerializedName("session_data") val sessionData: SessionDataDto,
) : BaseResponse()
