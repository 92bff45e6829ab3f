/*
 * Declares suspend calls to list and delete a tenant's payment methods and to switch the default
 * one, with results in ResultWrapper.
 */
package ai.homebase.payment.domain

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper

interface FundingSourceRepository {
    /**
     * Takes both the current and the new default method ids.
     */
    suspend fun setDefaultPaymentMethod(
        tenantId: Int,
        currentPaymentMethodId: Int,
        newPaymentMethodId: Int
    ): ResultWrapper<Unit>

    suspend fun getPaymentMethods(tenantId: Int): ResultWrapper<List<FundingSource>>
    suspend fun deletePaymentMethod(tenantId: Int, paymentMethodId: Int): ResultWrapper<Unit>

}
