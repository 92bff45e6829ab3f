/*
 * Response exposing a single nonce string read from the nonce key.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetNonceResponse(
    @SerializedName("nonce") val nonce: String
) : BaseResponse()
