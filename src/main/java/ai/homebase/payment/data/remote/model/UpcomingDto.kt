/*
 * Holds the upcoming-charges block from JSON: a display flag, header texts, a date and its balance
 * line items.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpcomingDto(
        @SerializedName("balance_line_items")
        val balanceLineItems: List<BalanceLineItemDto>,
        @SerializedName("display")
        val display: Boolean,
        @SerializedName("header")
        val header: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("header_date")
        val headerDate: String,
        @SerializedName("header_description")
        val headerDescription: String
) {
    /**
     * Adds each line item's amount, so items of 500 and 250 give 750; an empty list gives 0.
     */
    fun getTotalUpcomingCharges(): Int = balanceLineItems.sumOf { it.amount }
}
