/*
 * Copies each balance header field unchanged into the domain BalanceHeader; both dates stay plain
 * strings.
 */
@file:JvmName("BalanceHeaderDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.BalanceHeader

fun BalanceHeaderDto.toBalanceHeader() =
    BalanceHeader(
        balanceDescription = balanceDescription,
        dueDate = dueDate,
        lateDate = lateDate
    )
