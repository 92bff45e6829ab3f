/*
 * Gson-mapped reply listing the fobs read from the fobs key as StayFob models.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.StayFob
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class StayFobResponse(
    @SerializedName("fobs")
    val fobs: List<StayFob>
) : BaseResponse()
