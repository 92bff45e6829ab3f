/*
 * Reads the fee_amount value as an Int; the constructor default is zero.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

class GetFundingSourceFeeResponse(@SerializedName("fee_amount") val fee: Int = 0) : BaseResponse()
