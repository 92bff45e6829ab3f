/*
 * Fetches one balance for a balance id and tenant id by delegating straight to the balance
 * repository, returning its ResultWrapper unchanged.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.payment.domain.BalanceRepository
import ai.homebase.payment.domain.model.Balance

import javax.inject.Inject

class GetBalanceUc @Inject constructor(
    private val balanceRepository: BalanceRepository
) {
    suspend operator fun invoke(balanceId: String, tenantId: Int):
        ResultWrapper<Balance> = balanceRepository.getBalance(balanceId, tenantId)
}
