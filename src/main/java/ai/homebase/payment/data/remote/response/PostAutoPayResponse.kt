/*
 * Gson binding that decodes balance_recurring_payment straight into the domain type
 * RecurringPayment.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.payment.domain.model.RecurringPayment
import com.google.gson.annotations.SerializedName

data class PostAutoPayResponse(
    @SerializedName("balance_recurring_payment") val recurringPayment: RecurringPayment
)
