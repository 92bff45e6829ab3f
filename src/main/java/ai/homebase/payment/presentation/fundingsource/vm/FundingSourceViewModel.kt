/*
 * Sets a tenant's default payment method or deletes one by calling the repository from a coroutine
 * in viewModelScope, and reports progress through the caller's callback. Each call sends
 * InProgress first and then Success or Failure, depending on which ResultWrapper branch the
 * repository returns. No state is kept between calls, so the caller must hold the latest outcome
 * itself.
 */
package ai.homebase.payment.presentation.fundingsource.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.payment.domain.FundingSourceRepository

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class FundingSourceViewModel @Inject constructor(
    private val fundingSourceRepository: FundingSourceRepository,
) : BaseVM() {

    fun setDefaultFundingSource(
        user: UserTenant?,
        newSource: FundingSource,
        oldSource: FundingSource?,
        result: (ApiResult) -> Unit,
    ) {

        viewModelScope.launch {
            // A null user or null previous default ends the coroutine before any callback fires,
            // so the caller never even sees InProgress.
            if (user == null || oldSource == null) return@launch
            result(ApiResult.InProgress)

            when (val networkResult =
                fundingSourceRepository.setDefaultPaymentMethod(
                    tenantId = user.actorId,
                    currentPaymentMethodId = oldSource.id,
                    newPaymentMethodId = newSource.id,
                )) {

                is ResultWrapper.Success -> {
                    networkResult.value
                    result(ApiResult.Success(Unit))

                }

                is ResultWrapper.Failure -> {
                    // No detail from the repository failure is passed on; the callback always gets
                    // a bare Failure.
                    result(ApiResult.Failure())
                }

            }
        }
    }

    fun deleteFundingSource(user: UserTenant?, fundingSource: FundingSource, result: (ApiResult) -> Unit) {
        viewModelScope.launch {

            // Only a missing user stops deletion silently; fundingSource cannot be null here by
            // its type, so no check is needed.
            if (user == null) return@launch
            result(ApiResult.InProgress)

            when (val networkResult =
                fundingSourceRepository.deletePaymentMethod(
                    tenantId = user.actorId,
                    paymentMethodId = fundingSource.id,
                )) {

                is ResultWrapper.Success -> {
                    networkResult.value
                    result(ApiResult.Success(Unit))

                }

                is ResultWrapper.Failure -> {
                    result(ApiResult.Failure())
                }

            }

        }
    }

}
