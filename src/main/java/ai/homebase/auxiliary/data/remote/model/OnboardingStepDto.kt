package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * DTO шага интро
 */
data class OnboardingStepDto(
    @SerializedName(value = "identifier") val identifier: String,
    @SerializedName(value = "image") val image: String,
    @SerializedName(value = "link") val link: String?,
    @SerializedName(value = "subtext") val subtext: String,
    @SerializedName(value = "text") val text: String,
)
