/*
 * Gson reads the response's "unit" JSON object into a Unit; BaseResponse is its parent.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.Unit
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetUnitLeaseResponse(
    @SerializedName("unit")
    val unit: Unit
) : BaseResponse()
