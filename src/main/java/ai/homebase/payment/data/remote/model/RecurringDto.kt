/*
 * Gson model for the recurring section of a ledger: the list of charges plus a total that the
 * server sends under its own JSON key.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurringDto(
    @SerializedName("recurring_charges")
    val recurringCharges: List<RecurringChargeDto>,
    @SerializedName("total_recurring_charges")
    val totalRecurringCharges: Int
)
