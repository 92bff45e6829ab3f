/*
 * Gson-mapped payload pairing a date string and a header with a list of balance line items.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppliedDto(
  @SerializedName("balance_line_items") val balanceLineItems: List<BalanceLineItemDto>,
  @SerializedName("date") val date: String,
  @SerializedName("header") val header: String
)
