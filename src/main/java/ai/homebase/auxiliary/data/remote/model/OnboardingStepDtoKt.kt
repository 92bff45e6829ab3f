/*
 * Maps an onboarding step response into the domain step, resolving its identifier string to an
 * enum value.
 */
@file:JvmName("OnboardingStepDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier
import ai.homebase.auxiliary.domain.model.OnboardingStep

fun OnboardingStepDto.toOnboardingStep(): OnboardingStep {
    // The other fields pass through unchanged, including the nullable link.
    return OnboardingStep(OnboardingStepIdentifier.byIdentifier(identifier), image, link,  subtext, text)
}
