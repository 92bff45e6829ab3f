/*
 * Gson body for creating a payment intent, with an Int amount and the balance and payment method
 * IDs as strings.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

data class CreatePaymentIntentRequest(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String
)
