/*
 * Adapts BalanceApi to the BalanceRepository contract by running each request through safeApiCall
 * on the IO dispatcher, so results come back as ResultWrapper values. The PDF path adds a second
 * step that unwraps the Retrofit response after the guarded call returns.
 */
package ai.homebase.payment.data.remote

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.payment.data.remote.response.toBalance
import ai.homebase.payment.domain.BalanceRepository
import ai.homebase.payment.domain.model.Balance
import kotlinx.coroutines.Dispatchers
import java.io.InputStream

class BalanceRepositoryImpl(
    private val balanceApi: BalanceApi,
) : BalanceRepository {

    override suspend fun getBalance(balanceId: String, tenantId: Int): ResultWrapper<Balance> {
        // toBalance runs inside the block, so the mapping also happens on the IO dispatcher and
        // under whatever handling safeApiCall applies.
        return safeApiCall(Dispatchers.IO) {
            balanceApi.getBalance(
                balanceId = balanceId,
                tenantId = tenantId,
            ).toBalance()
        }
    }

    override suspend fun getBalanceMonthlyPdfReport(
        balanceId: String,
        tenantId: Int,
        date: String,
    ): ResultWrapper<InputStream> {
        return safeApiCall(Dispatchers.IO) {
            balanceApi.getMonthlyPdfStatement(
                balanceId = balanceId,
                date = date,
                tenantID = tenantId,
            )
        }.let {
            when (it) {
                is ResultWrapper.Success -> {
                    // Retrofit's body() is null for non-2xx statuses, so such replies and missing
                    // bodies become a generic error. A present body is handed over as a byte
                    // stream that the caller must read and close.
                    it.value.body()
                        ?.let { responseBody ->
                            ResultWrapper.Success(responseBody.byteStream())
                        }
                        ?: ResultWrapper.createGenericError(message = "Invalid Response Body")
                }

                is ResultWrapper.Failure -> {
                    // Failures pass through unchanged, keeping the error that safeApiCall
                    // produced.
                    it
                }
            }
        }
    }
}
