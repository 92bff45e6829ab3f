/*
 * Configuration response that Gson maps from JSON, holding URLs, FAQ and sign-in help data, a chat
 * instance locator and channel data, and extending BaseResponse.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class ApplicationConfiguration(
    @SerializedName("telmetia_battery_status_faq_url")
    val telmetiaBatteryStatusFaqUrl: String,
    @SerializedName("telmetia_lock_api_url")
    val telmetiaLockApiUrl: String,
    @SerializedName("faq")
    val faqs: Faq,
    @SerializedName("homebase_chat_instance_locator")
    val chatKitInstanceId: String,
    @SerializedName("channels_data")
    val channelData: ChannelsData,
    @SerializedName("sign_in_help_links")
    val signInHelp: SignInHelp,
) : BaseResponse()
