/*
 * Converts the Gson-decoded balance response into the domain Balance. Each nested DTO goes through
 * its own converter, while currency and totalBalance pass through unchanged.
 */
package ai.homebase.payment.data.remote.response

import ai.homebase.payment.data.remote.model.toBalanceHeader
import ai.homebase.payment.data.remote.model.toLateFeeSettings
import ai.homebase.payment.data.remote.model.toLateFeeSuspension
import ai.homebase.payment.data.remote.model.toLedger
import ai.homebase.payment.data.remote.model.toRecurringPayments
import ai.homebase.payment.domain.model.Balance

fun GetBalanceResponse.toBalance(): Balance =
    Balance(
        balanceHeader.toBalanceHeader(),
        balanceRecurringPayments.toRecurringPayments(),
        currency,
        lateFeeSettings.toLateFeeSettings(),
        lateFeeSuspension.toLateFeeSuspension(),
        ledger.toLedger(),
        totalBalance
    )
