/*
 * Gson target for a lease's current plan, holding its tier, its nested SSID, the FAQ link and the
 * enable flag, and it extends BaseResponse.
 */
package ai.homebase.resident.app.data.remote.response

import ai.homebase.auxiliary.data.remote.model.InternetTierDto
import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetInternetPlanResponse(
    @SerializedName("intercom_support_faq_url")
    val intercomSupportFaqUrl: String,
    @SerializedName("internet_tier")
    val internetTier: InternetTierDto,
    @SerializedName("ssid")
    val ssid: SsidDto,
    @SerializedName("enable")
    val enable: Boolean,
) : BaseResponse()
