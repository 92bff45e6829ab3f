/*
 * Gson model of a visitor record with snake_case keys, including invited_by and last_active_at;
 * all six fields are declared non-null, but Gson does not enforce that.
 */
package ai.homebase.shared_access.data.remote.response

import com.google.gson.annotations.SerializedName

data class PutUpdateVisitor(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invited_by")
    val invitedBy: String,
    @SerializedName("last_active_at")
    val lastActiveAt: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
