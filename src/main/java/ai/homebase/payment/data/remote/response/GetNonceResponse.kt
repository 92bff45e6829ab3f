/*
 * Gson binding that reads the single string field nonce from the response.
 */
package ai.homebase.payment.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetNonceResponse(
        @SerializedName("nonce") val nonce: String
)
