/*
 * Contract for fetching mobile access information for a user with an auth token, plus a factory
 * that returns its implementation.
 */
package ai.homebase.telmetia.domain.repository

import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.data.remote.repository.HbAlCredentialRepositoryImpl
import ai.homebase.telmetia.data.remote.response.MobileAccessInfoResponse
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig

interface HbAlCredentialRepository {

    suspend fun getMobileAccessInformation(
        authToken: String,
        userId: String
    ): ResultWrapper<MobileAccessInfoResponse>

    companion object {
        // Each call builds a new HbAlCredentialRepositoryImpl from the given config, and nothing
        // is cached here.
        fun newInstance(restClientConfig: RestClientConfig): HbAlCredentialRepository {
            return HbAlCredentialRepositoryImpl(restClientConfig)
        }
    }
}
