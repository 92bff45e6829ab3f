/*
 * Fetches lock types, a lock's firmware versions and an app token from a remote API as domain
 * models wrapped in ResultWrapper. Each method calls the shared Retrofit service, converts the
 * response with a matching to extension, and passes that block to safeApiCall with Dispatchers.IO.
 */
package ai.homebase.telmetia.data.remote.repository

import ai.homebase.telmetia.data.remote.HbAlRetrofit
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.data.remote.safeApiCall
import ai.homebase.telmetia.data.remote.api.HbAlOpenApi
import ai.homebase.telmetia.data.remote.response.toAppToken
import ai.homebase.telmetia.data.remote.response.toLockFirmwareInfo
import ai.homebase.telmetia.data.remote.response.toLockTypes
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.model.AppToken
import ai.homebase.telmetia.domain.model.LockFirmwareInfo
import ai.homebase.telmetia.domain.model.LockType
import ai.homebase.telmetia.domain.repository.HbAlOpenRepository
import kotlinx.coroutines.Dispatchers

class HbAlOpenRepositoryImpl(
    private val restClientConfig: RestClientConfig,
) : HbAlOpenRepository {

    /**
     * Built from the injected config on first access, so no Retrofit client is created until a
     * method runs; Kotlin's default lazy mode creates it only once, even with concurrent callers.
     */
    private val service: HbAlOpenApi by lazy {
        HbAlRetrofit.getRetrofit(restClientConfig).create(HbAlOpenApi::class.java)
    }

    override suspend fun getLockTypes(): ResultWrapper<List<LockType>> {
        // The conversion runs inside the apiCall block, so safeApiCall handles a failure in it the
        // same way as a failed request.
        return safeApiCall(
            dispatcher = Dispatchers.IO,
            apiCall = {
                service.getLockTypes().toLockTypes()
            }
        )
    }

    override suspend fun getLockFirmwareVersions(lockId: String): ResultWrapper<LockFirmwareInfo> {
        return safeApiCall(
            dispatcher = Dispatchers.IO,
            apiCall = {
                service.getLockFirmwareVersions(lockId).toLockFirmwareInfo()
            }
        )
    }

    override suspend fun getAppToken(lockId: String, duid: String): ResultWrapper<AppToken> {
        return safeApiCall(
            dispatcher = Dispatchers.IO,
            apiCall = {
                service.getAppToken(lockId, duid).toAppToken()
            }
        )
    }

}
