/*
 * Gson body describing a payment method to register, sending its type, account type, display name
 * and institution name under snake_case keys.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * expiration and setupIntentId default to null, so callers may leave them out; stripeMethodId is
 * serialized under the key payment_method_id.
 */
data class CreateStripePaymentMethodRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("account_type")
    val accountType: String,
    @SerializedName("payment_method_id")
    val stripeMethodId: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("institution_name")
    val institution: String,
    @SerializedName("expiration")
    val expiration: String? = null,
    @SerializedName("setup_intent_id")
    val setupIntentId: String? = null
)
