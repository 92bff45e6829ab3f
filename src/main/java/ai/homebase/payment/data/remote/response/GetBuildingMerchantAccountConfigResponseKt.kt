/*
 * Copies both flags positionally into MerchantAccountConfig, Dwolla first and then Stripe,
 * matching its constructor order.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.payment.domain.model.MerchantAccountConfig

fun GetBuildingMerchantAccountConfigResponse.toMerchantAccountConfig(): MerchantAccountConfig =
        MerchantAccountConfig(this.dwollaConfigured, this.stripeConfigured)
