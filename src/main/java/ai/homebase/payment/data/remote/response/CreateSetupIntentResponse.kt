/*
 * Gson model of the setup-intent response, mapping snake_case keys to customerId, secret and
 * publishableKey, without a payment method field.
 */
package ai.homebase.payment.data.remote.response

import com.google.gson.annotations.SerializedName

data class CreateSetupIntentResponse(
    @SerializedName("customer_id")
    val customerId: String,

    @SerializedName("secret")
    val secret: String,

    @SerializedName("publishable_key")
    val publishableKey: String,

    )
