/*
 * Gson model whose JSON "activations" array becomes a list of integration activation DTOs.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.IntegrationActivationDto
import com.google.gson.annotations.SerializedName

data class GetUserIntegrationsResponse(
    @SerializedName("activations")
    val activations: List<IntegrationActivationDto>,
)
