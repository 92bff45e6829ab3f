/*
 * Wraps the integration endpoints in ResultWrapper results, running each request through
 * safeApiCall on the IO dispatcher. Fetched activations are mapped to domain models. Revoking also
 * checks the response's own isSuccessful flag, so callers get one failure type.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.IntegrationApi
import ai.homebase.auxiliary.data.remote.model.toIntegrationActivation
import ai.homebase.auxiliary.domain.IntegrationRepository
import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import kotlinx.coroutines.Dispatchers

class IntegrationRepositoryImpl(
  private val integrationApi: IntegrationApi
) : IntegrationRepository {
  /**
   * Failures from safeApiCall come back unchanged, and the whole list is mapped only after the
   * request succeeds.
   */
  override suspend fun getUserActivations(): ResultWrapper<List<IntegrationActivation>> = safeApiCall(Dispatchers.IO) {
    integrationApi.getUserActivations().activations.map { it.toIntegrationActivation() }
  }

  override suspend fun revokeUserActivation(activationId: String): ResultWrapper<Unit> {
    // A Success here only means the call completed. The response inside it can still have
    // isSuccessful set to false.
    return when (val response = safeApiCall(Dispatchers.IO) { integrationApi.revokeUserActivation(activationId) }) {
      is ResultWrapper.Success -> {
        // An unsuccessful response becomes NetworkError, so callers never get Success(Unit) for a
        // rejected revoke.
        if (response.value.isSuccessful) {
          ResultWrapper.Success(Unit)
        } else {
          ResultWrapper.Failure.NetworkError
        }
      }

      is ResultWrapper.Failure -> response
    }
  }
}
