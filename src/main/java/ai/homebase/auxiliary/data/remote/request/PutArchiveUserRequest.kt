/*
 * Request body naming the user to archive by integer id and user type string.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class PutArchiveUserRequest(
    @SerializedName("user_id")
    val userID: Int,
    @SerializedName("user_type")
    val userType: String
)
