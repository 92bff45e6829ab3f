/*
 * Gson binding that reads the JSON key fee_amount into the Int property fee.
 */
package ai.homebase.payment.data.remote.response

import com.google.gson.annotations.SerializedName

class GetFundingSourceFeeResponse(
    @SerializedName("fee_amount") val fee: Int
)
