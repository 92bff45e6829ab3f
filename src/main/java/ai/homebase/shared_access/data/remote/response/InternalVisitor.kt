package ai.homebase.shared_access.data.remote.response

import ai.homebase.auxiliary.data.remote.model.TelmetiaUserDto
import ai.homebase.auxiliary.data.remote.model.UserDto

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a missing user or telmetia_user arrives as null despite the
 * types.
 */
data class InternalVisitor(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user")
    val user: UserDto,
    @SerializedName("telmetia_user")
    val telmetiaUser: TelmetiaUserDto
)
