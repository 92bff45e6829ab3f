/*
 * Holds one recurring payment as Gson reads it from JSON. Each property is bound to its snake_case
 * key by SerializedName, so renaming a property leaves parsing unchanged.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * amount, fundingSourceID and tenantID are Int while id and balanceID are String, so the JSON must
 * send numbers and strings in those places. The timestamps stay raw strings and are never parsed
 * here.
 */
data class RecurringPaymentDto(
        @SerializedName("id")
        val id: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("recurs_on_day")
        val recursOnDay: Int,
        @SerializedName("balance_id")
        val balanceID: String,
        @SerializedName("tenant_funding_source_id")
        val fundingSourceID: Int,
        @SerializedName("tenant_id")
        val tenantID: Int,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("updated_at")
        val updated_at: String,
        @SerializedName("deleted_at")
        val deleted_at: String,
        @SerializedName("last_charged_on")
        val last_charged_on: String?,
        @SerializedName("starts_on")
        val starts_on: String,
        @SerializedName("pay_full_amount_due")
        val isFullBalancePayment: Boolean,
)
