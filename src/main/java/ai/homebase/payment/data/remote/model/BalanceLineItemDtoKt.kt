/*
 * Converts balance line item DTOs into domain BalanceLineItem objects, one at a time or as a list
 * built from the single-item mapping.
 */
@file:JvmName("BalanceLineItemDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.BalanceLineItem

fun BalanceLineItemDto.toBalanceLineItem(): BalanceLineItem {
    // Copies a subset of fields. transactable is converted only when present; otherwise the domain
    // item gets null.
    return BalanceLineItem(
        id = this.id,
        title = this.title,
        description = this.description,
        amount = this.amount,
        appliedOn = this.appliedOn,
        balanceId = this.balanceId,
        monthOf = this.monthOf,
        recurringChargeId = this.recurringChargeId,
        transactable = this.transactable?.toTransactable(),
        transactable_id = this.transactable_id,
        transactableType = this.transactableType,
        createdByName = this.created_by_name
    )
}

/**
 * Keeps input order, and an empty list yields an empty list.
 */
fun List<BalanceLineItemDto>.toBalanceLineItems(): List<BalanceLineItem> {
    return this.map { it.toBalanceLineItem() }
}
