/*
 * Gson model of the app token response, holding the appToken and tempKey strings.
 */
package ai.homebase.telmetia.data.remote.response

import com.google.gson.annotations.SerializedName

data class AppTokenResponse(
    @SerializedName("appToken")
    val appToken: String,
    @SerializedName("tempKey")
    val tempKey: String,
)
