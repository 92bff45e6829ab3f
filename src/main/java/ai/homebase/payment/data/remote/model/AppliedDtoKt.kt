/*
 * Maps applied payloads to domain Applied, delegating nested line items to toBalanceLineItems; the
 * list overload keeps element order.
 */
@file:JvmName("AppliedDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.Applied

fun AppliedDto.toApplied() = Applied(
    balanceLineItems = balanceLineItems.toBalanceLineItems(),
    date = date,
    header = header
)

fun List<AppliedDto>.toApplied() = map { it.toApplied() }
