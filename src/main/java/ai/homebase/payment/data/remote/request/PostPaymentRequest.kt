/*
 * Gson body for a single payment from a funding source for a tenant, carrying a nonce string with
 * the Int amount.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

data class PostPaymentRequest(
    @SerializedName("funding_source_id")
    val fundingSourceID: Int,
    @SerializedName("nonce")
    val nonce: String,
    @SerializedName("amount")
    val paymentAmount: Int,
    @SerializedName("tenant_id")
    val tenantID: Int
)
