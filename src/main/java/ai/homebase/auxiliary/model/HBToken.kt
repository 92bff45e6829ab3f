/*
 * Token paired with its expiry, which is kept as an unparsed string.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class HBToken(
    @SerializedName("expires_at")
    val expiresAt : String,
    @SerializedName("token")
    val token : String
)
