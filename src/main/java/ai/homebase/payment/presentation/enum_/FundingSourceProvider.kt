/*
 * Maps each provider to its lowercase JSON name; fromName returns Stripe only for exactly "stripe"
 * and Dwolla for any other string.
 */
package ai.homebase.payment.presentation.enum_

import com.google.gson.annotations.SerializedName

enum class FundingSourceProvider {
    @SerializedName("stripe") Stripe,
    @SerializedName("dwolla") Dwolla;

    companion object {
        fun fromName(name: String): FundingSourceProvider {
            return if (name == "stripe") {
                Stripe
            } else {
                Dwolla
            }
        }
    }
}
