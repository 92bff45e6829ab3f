/*
 * Describes a JSON response that pairs a list of buildings with a list of filter names, and
 * extends BaseResponse.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class NotificationFilterData(
    @SerializedName("buildings")
    val buildings: List<FilterBuilding>,
    @SerializedName("filters")
    val filters: List<String>
): BaseResponse()
