/*
 * Gson model of the session returned by createAccessCodeSession; its keys are camelCase, unlike
 * the snake_case visitor models.
 */
package ai.homebase.shared_access.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only deletedAt is declared nullable.
 */
data class AccessCodeSessionDTO(
    @SerializedName("id") val id: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("deletedAt") val deletedAt: String?,
    @SerializedName("accessCodeId") val accessCodeId: String,
    @SerializedName("name") val name: String,
)
