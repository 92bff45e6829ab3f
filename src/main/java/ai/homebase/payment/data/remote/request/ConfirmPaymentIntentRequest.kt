/*
 * Gson body that names the payment intent, payment method and balance to confirm, and carries a
 * nonce, all as snake_case string fields.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

data class ConfirmPaymentIntentRequest(
    @SerializedName("payment_intent_id")
    val paymentIntentId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("nonce")
    val nonce: String
)
