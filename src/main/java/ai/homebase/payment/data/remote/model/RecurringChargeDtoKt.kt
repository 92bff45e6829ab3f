/*
 * Converts recurring-charge DTOs to domain RecurringCharge objects, copying seven fields and
 * dropping the created, updated and deleted timestamps.
 */
@file:JvmName("RecurringChargeDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.RecurringCharge

fun RecurringChargeDto.toRecurringCharge(): RecurringCharge =
    RecurringCharge(
        id = this.id,
        amount = this.amount,
        balanceId = this.balanceId,
        description = this.description,
        isEditable = this.isEditable,
        title = this.title,
        transactableType = this.transactableType
    )

/**
 * Converts each element in list order, so an empty list yields an empty list.
 */
fun List<RecurringChargeDto>.toRecurringCharge(): List<RecurringCharge> {
    return this.map { it.toRecurringCharge() }
}
