/*
 * Gson target for the building tiers call, holding the tier list and a support FAQ link read from
 * snake_case JSON keys.
 */
package ai.homebase.resident.app.data.remote.response

import ai.homebase.auxiliary.data.remote.model.InternetTierDto
import com.google.gson.annotations.SerializedName

data class GetBuildingInternetTiersResponse(
    @SerializedName("intercom_support_faq_url")
    val intercomSupportFaqUrl: String,
    @SerializedName("internet_tiers")
    val internetTiers: List<InternetTierDto>,
)
