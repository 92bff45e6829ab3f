/*
 * Describes the balance response JSON as Gson reads it. Each property is bound to a snake_case key
 * by @SerializedName, so renaming a property keeps the wire format, but editing an annotation
 * string changes which key is read.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.payment.data.remote.model.BalanceHeaderDto
import ai.homebase.payment.data.remote.model.LateFeeSettingsDto
import ai.homebase.payment.data.remote.model.LateFeeSuspensionDto
import ai.homebase.payment.data.remote.model.LedgerDto
import ai.homebase.payment.data.remote.model.RecurringPaymentDto
import com.google.gson.annotations.SerializedName

data class GetBalanceResponse(
    @SerializedName("balance_header") val balanceHeader: BalanceHeaderDto,
    @SerializedName("balance_recurring_payments") val balanceRecurringPayments: List<RecurringPaymentDto>,
    @SerializedName("currency") val currency: String,
    @SerializedName("late_fee_settings") val lateFeeSettings: LateFeeSettingsDto,
    @SerializedName("late_fee_suspension") val lateFeeSuspension: LateFeeSuspensionDto,
    @SerializedName("ledger") val ledger: LedgerDto,
    @SerializedName("total_balance") val totalBalance: Int
)
