/*
 * Holds one integration application record as Gson reads it from a remote JSON response, with each
 * property bound to its snake_case key by @SerializedName.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only deletedAt may be null, and all timestamps stay as raw strings.
 */
data class IntegrationApplicationDto(
    @SerializedName("api_refresh_token_id")
    val apiRefreshTokenId: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("redirect_uri")
    val redirectUri: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
