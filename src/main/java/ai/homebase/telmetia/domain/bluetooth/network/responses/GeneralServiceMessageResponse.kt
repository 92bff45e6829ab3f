/*
 * Carries a general-service message; messageB64 defaults to an empty string when a constructor
 * call omits it.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName

data class GeneralServiceMessageResponse(
    @SerializedName("message") val message: String,
    @SerializedName("messageB64") val messageB64: String = ""
)
