/*
 * Models a session that Gson parses from snake_case JSON keys.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

/**
 * Only accessToken can be reassigned after construction; the other three fields are fixed.
 */
data class SessionData(
    @SerializedName("access_token")
    var accessToken: HBToken,
    @SerializedName("refresh_token")
    val refreshToken: HBToken,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("user_id")
    val userId: String
)
