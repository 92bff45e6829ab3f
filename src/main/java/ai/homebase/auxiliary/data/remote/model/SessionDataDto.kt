/*
 * Session payload read from JSON through Gson, with SerializedName mapping each snake_case key
 * onto a property; toSessionData turns it into the domain model.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

data class SessionDataDto(
    @SerializedName("access_token")
    var accessToken: HBTokenDto,
    @SerializedName("refresh_token")
    val refreshToken: HBTokenDto,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("user_id")
    val userId: String,
) {
    /**
     * Both the access and refresh tokens share this shape, and expiresAt is kept as the raw
     * string.
     */
    data class HBTokenDto(
        @SerializedName("expires_at")
        val expiresAt: String,
        @SerializedName("token")
        val token: String,
    )
}
