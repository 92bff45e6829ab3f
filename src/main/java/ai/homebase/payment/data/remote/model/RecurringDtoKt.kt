/*
 * Builds the domain Recurring, converting the charges through the list overload and copying the
 * server total without recomputing it.
 */
@file:JvmName("RecurringDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.Recurring

fun RecurringDto.toRecurring(): Recurring =
    Recurring(
        recurringCharges = this.recurringCharges.toRecurringCharge(),
        totalRecurringCharges = this.totalRecurringCharges
    )
