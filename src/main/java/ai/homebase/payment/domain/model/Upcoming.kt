/*
 * Parcelable block of upcoming line items and header texts, with a total derived from the items.
 */
package ai.homebase.payment.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Upcoming(
    val balanceLineItems: List<BalanceLineItem>,
    val display: Boolean,
    val header: String,
    val date: String,
    val headerDate: String,
    val headerDescription: String
) : Parcelable {

    /**
     * Get total upcoming charges from [balanceLineItems]
     */
    val totalUpcomingCharges: Int
        get() {
            var total = 0
            // Sums every item's amount, so an empty list gives 0 and amounts 500 and 250 give 750.
            balanceLineItems.forEach { total += it.amount }
            return total
        }
}
