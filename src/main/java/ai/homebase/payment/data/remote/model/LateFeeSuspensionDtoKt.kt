/*
 * Converts a LateFeeSuspensionDto into the domain LateFeeSuspension, keeping only id, balanceId
 * and suspendedUntil and dropping the admin and timestamp fields.
 */
@file:JvmName("LateFeeSuspensionDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.LateFeeSuspension

fun LateFeeSuspensionDto.toLateFeeSuspension(): LateFeeSuspension {
    return LateFeeSuspension(
        id = id,
        balanceId = balanceId,
        suspendedUntil = suspendedUntil
    )
}
