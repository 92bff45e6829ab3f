/*
 * Fetches a lease's onboarding steps and dismisses onboarding bubbles through the remote API,
 * returning ResultWrapper values. Each call runs inside safeApiCall on the IO dispatcher, and this
 * class keeps no state between calls.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.OnboardingApi
import ai.homebase.auxiliary.data.remote.model.toOnboardingStep
import ai.homebase.auxiliary.data.remote.request.PutDismissOnboardBubbleRequest
import ai.homebase.auxiliary.domain.OnboardingRepository
import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

internal class OnboardingRepositoryImpl @Inject constructor(
    private val onboardingApi: OnboardingApi,
) : OnboardingRepository {
    /**
     * Each remote item is mapped to a domain OnboardingStep in the same order, so an empty
     * response gives an empty list.
     */
    override suspend fun getOnboardingSteps(leaseId: String): ResultWrapper<List<OnboardingStep>> = safeApiCall(Dispatchers.IO) {
        val result = onboardingApi.getOnboardingSteps(leaseId = leaseId)

        return@safeApiCall result.map { it.toOnboardingStep() }
    }


    override suspend fun dismissOnboardingBubble(
        leaseId: String,
        identifier: OnboardingStepIdentifier,
    ): ResultWrapper<Unit> {
        val result = safeApiCall(Dispatchers.IO) {
            onboardingApi.putDismissOnboardBubble(
                leaseId = leaseId,
                body = PutDismissOnboardBubbleRequest(
                    identifiers = listOf(identifier).mapNotNull { it.identifier },
                ),
            )
        }
        // A Success is turned into the ResultWrapper<Unit> the signature requires, while a Failure
        // passes through unchanged.
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }
}
