/*
 * Gson binding for two flags, read from snake_case keys, that report whether Dwolla and Stripe are
 * configured.
 */
package ai.homebase.payment.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetBuildingMerchantAccountConfigResponse(
        @SerializedName("dwolla_configured") val dwollaConfigured: Boolean,
        @SerializedName("stripe_configured") val stripeConfigured: Boolean
)
