/*
 * Contract for fetching a lease's onboarding steps and dismissing one step's bubble, named by
 * lease id and OnboardingStepIdentifier.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.auxiliary.network.ResultWrapper

interface OnboardingRepository {
    suspend fun getOnboardingSteps(leaseId: String): ResultWrapper<List<OnboardingStep>>
    suspend fun dismissOnboardingBubble(leaseId: String, identifier: OnboardingStepIdentifier): ResultWrapper<Unit>
}
