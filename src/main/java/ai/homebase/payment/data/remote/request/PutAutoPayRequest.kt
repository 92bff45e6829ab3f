/*
 * Gson body for updating an existing recurring payment; it sends the same fields as
 * PostAutoPayRequest plus recurring_payment_id.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * recurringPaymentID is a String, while the tenant and funding source IDs are Ints; every field is
 * a var on a plain class.
 */
class PutAutoPayRequest (
    @SerializedName("tenant_id")
    var tenantID: Int,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("funding_source_id")
    var fundingSourceID: Int,
    @SerializedName("recurs_on_day")
    var recursOnDay: Int,
    @SerializedName("balance_id")
    var balanceID: String,
    @SerializedName("local_time")
    var localTime: String,
    @SerializedName("recurring_payment_id")
    var recurringPaymentID: String,
    @SerializedName("pay_full_amount_due")
    var isFullBalance: Boolean
)
