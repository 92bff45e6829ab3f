/*
 * Describes one onboarding step as mapped by Gson, with each field bound to the JSON key named in
 * its annotation; link is the only nullable field, so a step may have no link.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.OnboardingStepIdentifier

import com.google.gson.annotations.SerializedName

data class OnboardingStep(
    @SerializedName("identifier")
    val identifier: OnboardingStepIdentifier,
    @SerializedName("image")
    val image: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("subtext")
    val subtext: String,
    @SerializedName("text")
    val text: String
)
