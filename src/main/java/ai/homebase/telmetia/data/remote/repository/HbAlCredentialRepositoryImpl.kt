/*
 * Fetches mobile access information for a user from a remote service and returns it as a
 * ResultWrapper. The Retrofit service is built from the injected RestClientConfig on first use,
 * and each request is handed to safeApiCall with Dispatchers.IO.
 */
package ai.homebase.telmetia.data.remote.repository

import ai.homebase.telmetia.data.remote.HbAlRetrofit
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.data.remote.api.HbAlCredentialApi
import ai.homebase.telmetia.data.remote.response.MobileAccessInfoResponse
import ai.homebase.telmetia.data.remote.safeApiCall
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.repository.HbAlCredentialRepository
import kotlinx.coroutines.Dispatchers

class HbAlCredentialRepositoryImpl(private val restClientConfig: RestClientConfig) :
    HbAlCredentialRepository {

    /**
     * Created on first access, so constructing the repository does no network setup, and the same
     * service is reused for later calls.
     */
    private val service: HbAlCredentialApi by lazy {
        HbAlRetrofit.getRetrofit(restClient=restClientConfig).create(HbAlCredentialApi::class.java)
    }
    override suspend fun getMobileAccessInformation(
        authToken: String,
        userId: String
    ): ResultWrapper<MobileAccessInfoResponse> {
        return safeApiCall(Dispatchers.IO) {
            service.getMobileAccessInformation(authToken, userId)
        }
    }
}
