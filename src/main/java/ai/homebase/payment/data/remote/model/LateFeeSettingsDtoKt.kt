/*
 * Maps a LateFeeSettingsDto to the domain LateFeeSettings, keeping the ids, amounts and fee type
 * but dropping all three timestamps.
 */
@file:JvmName("LateFeeSettingsDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.LateFeeSettings

fun LateFeeSettingsDto.toLateFeeSettings(): LateFeeSettings {
    return LateFeeSettings(
        id = this.id,
        balanceId = this.balanceId,
        dailyAmount = this.dailyAmount,
        feeAmount = this.feeAmount,
        lateFeeTypeId = this.lateFeeTypeId
    )
}
