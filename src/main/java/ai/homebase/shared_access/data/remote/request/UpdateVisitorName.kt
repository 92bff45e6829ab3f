/*
 * Body for the visitor rename PUT, serialized as a single nickname field.
 */
package ai.homebase.shared_access.data.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateVisitorName (
    @SerializedName("nickname") val nickname: String,
)
