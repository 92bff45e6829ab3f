/*
 * Request body for verifying a payment method, either by two micro-deposit amounts or by a
 * descriptor code; unused fields default to null.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

data class VerifyPaymentMethodMicroDepositRequest(
    @SerializedName("tenant_funding_source_id")
    val paymentMethodId: Int,
    @SerializedName("amount_1")
    val amount1: Int? = null,
    @SerializedName("amount_2")
    val amount2: Int? = null,
    @SerializedName("descriptor_code")
    val descriptorCode: String? = null
)
