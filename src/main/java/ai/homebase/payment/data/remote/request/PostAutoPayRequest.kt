/*
 * Gson body for setting up a recurring payment for a tenant, with amount, funding source,
 * recurrence day, balance and local time.
 */
package ai.homebase.payment.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class with mutable vars, so it has no data-class equals or copy; isFullBalance
 * is sent as pay_full_amount_due.
 */
class PostAutoPayRequest (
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
    @SerializedName("pay_full_amount_due")
    var isFullBalance: Boolean
)
