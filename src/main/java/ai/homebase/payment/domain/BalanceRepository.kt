/*
 * Declares suspend reads of a tenant's balance and of a balance's monthly PDF report for a date
 * string; the report stream may be null inside the ResultWrapper.
 */
package ai.homebase.payment.domain

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.model.Balance
import java.io.InputStream

interface BalanceRepository{
    suspend fun getBalance(balanceId: String, tenantId: Int): ResultWrapper<Balance>

    suspend fun getBalanceMonthlyPdfReport(
        balanceId: String,
        tenantId: Int,
        date: String,
    ): ResultWrapper<InputStream?>
}
