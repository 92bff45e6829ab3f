/*
 * Deserializes the fobs JSON array into KeyFob models attached to a BaseResponse.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.KeyFob
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetLockFobsResponse(@SerializedName("fobs") val fobs: List<KeyFob>) : BaseResponse()
