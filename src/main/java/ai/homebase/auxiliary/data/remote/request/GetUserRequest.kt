/*
 * Request body with one field, typeKey, sent under the JSON key user_type.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class GetUserRequest(
    @SerializedName("user_type")
    val typeKey: String
)
