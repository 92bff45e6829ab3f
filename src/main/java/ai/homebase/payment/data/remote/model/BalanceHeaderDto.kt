/*
 * Gson-mapped balance summary: description text plus due and late dates kept as unparsed strings.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class BalanceHeaderDto(
  @SerializedName("balance_description_string") val balanceDescription: String,
  @SerializedName("due_date") val dueDate: String,
  @SerializedName("late_date") val lateDate: String,
)
