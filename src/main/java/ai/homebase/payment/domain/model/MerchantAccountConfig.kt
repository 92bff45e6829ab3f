/*
 * Gson maps two snake_case JSON flags into this config, one per payment provider.
 */
package ai.homebase.payment.domain.model

import com.google.gson.annotations.SerializedName

data class MerchantAccountConfig(
    @SerializedName("dwolla_configured") val dwollaConfigured: Boolean,
    @SerializedName("stripe_configured") val stripeConfigured: Boolean
)
