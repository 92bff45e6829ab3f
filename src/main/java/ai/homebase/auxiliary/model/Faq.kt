/*
 * Holds FAQ and help links as strings that Gson fills from the JSON keys named in each
 * SerializedName; no logic runs on them here.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

/**
 * The last property's name differs from its key, so renaming the property keeps parsing intact,
 * while changing the key string does not.
 */
data class Faq(

    @SerializedName("telmetia_battery_status_faq_url")
    val telmetiaBatteryStatusFaqUrl: String,

    @SerializedName("homebase_dishwasher_faq_url")
    val homebaseDishwasherFaqUrl: String,

    @SerializedName("homebase_dryer_faq_url")
    val homebaseDryerFaqUrl: String,

    @SerializedName("homebase_enable_remote_control_faq_url")
    val homebaseEnableRemoteControlFaqUrl: String,

    @SerializedName("homebase_lg_ac_faq_url")
    val homebaseLgAcFaqUrl: String,

    @SerializedName("homebase_refrigerator_faq_url")
    val homebaseRefrigeratorFaqUrl: String,

    @SerializedName("homebase_washer_faq_url")
    val homebaseWasherFaqUrl: String,

    @SerializedName("homebase_resident_internet_learn_more_url")
    val internetPlanImproveConnectionUrl: String
)
