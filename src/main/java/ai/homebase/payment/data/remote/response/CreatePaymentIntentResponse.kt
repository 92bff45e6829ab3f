/*
 * Gson model of the payment-intent response, mapping the camelCase JSON keys onto renamed
 * properties such as secret and clonedPaymentMethod.
 */
package ai.homebase.payment.data.remote.response

import com.google.gson.annotations.SerializedName

data class CreatePaymentIntentResponse(
    @SerializedName("customer")
    val customerId: String,

    @SerializedName("paymentIntent")
    val secret: String,

    @SerializedName("publishableKey")
    val publishableKey: String,

    @SerializedName("paymentMethod")
    val clonedPaymentMethod: String
)
