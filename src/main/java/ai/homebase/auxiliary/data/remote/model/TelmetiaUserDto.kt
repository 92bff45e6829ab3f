/*
 * Gson model of a Telmetia user with its embedded access token, read from snake_case JSON keys
 * into camelCase properties; timestamps stay strings. The nested AccessTokenDto is parsed as part
 * of the same object, and toTelmetiaUser later keeps only a few fields of each.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.ActorType
import com.google.gson.annotations.SerializedName

data class TelmetiaUserDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("access_token_id")
    val accessTokenId: String,
    @SerializedName("access_token")
    val accessToken: AccessTokenDto,
    @SerializedName("actorable_id")
    val actorId: Int,
    @SerializedName("actorable_type")
    val actorType: ActorType,
    @SerializedName("telmetia_application_id")
    val telmetiaApplicationId: String
) {
    /**
     * Token record nested under access_token; its own access_token key maps to token, and
     * refreshToken is its only nullable field, so a token may come without one.
     */
    data class AccessTokenDto(
        @SerializedName("id")
        val id: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("expires_at")
        val expiresAt: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_type")
        val userType: ActorType,
        @SerializedName("access_token")
        val token: String,
        @SerializedName("access_token_provider_id")
        val accessTokenProviderId: Int,
        @SerializedName("refresh_token")
        val refreshToken: String?,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
