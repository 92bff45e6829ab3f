/*
 * Contract for listing the current user's integration activations and revoking one by its id.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.network.ResultWrapper

interface IntegrationRepository {
    suspend fun getUserActivations(): ResultWrapper<List<IntegrationActivation>>

    suspend fun revokeUserActivation(activationId: String): ResultWrapper<Unit>
}
