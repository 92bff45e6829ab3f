/*
 * Reports lock engage results, lists Mt20w devices for a site and registers new ones, all through
 * a Retrofit service built from the injected RestClientConfig. Every call is wrapped in
 * safeApiCall with Dispatchers.IO. The two write calls then turn a Success into an empty Unit
 * result with getEmptyResult and pass a Failure on unchanged, so callers only learn whether the
 * call worked.
 */
package ai.homebase.telmetia.data.remote.repository

import ai.homebase.telmetia.data.remote.HbAlRetrofit
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.data.remote.api.HbAlLockApi
import ai.homebase.telmetia.data.remote.request.EngageResultRequest
import ai.homebase.telmetia.data.remote.request.SaveMt20wRequest
import ai.homebase.telmetia.data.remote.safeApiCall
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.model.Mt20w
import ai.homebase.telmetia.domain.repository.HbAlLockRepository
import kotlinx.coroutines.Dispatchers

class HbAlLockRepositoryImpl(private val restClientConfig: RestClientConfig) : HbAlLockRepository {

    /**
     * Built once on first access and shared by all three calls, so constructing the repository
     * does no network setup.
     */
    private val service: HbAlLockApi by lazy {
        HbAlRetrofit.getRetrofit(restClient=restClientConfig).create(HbAlLockApi::class.java)
    }

    override suspend fun markEngageSuccess(
        lockId: String,
        sessionId: String?,
        isBleCredential: Boolean
    ): ResultWrapper<Unit> {
        val result = safeApiCall(Dispatchers.IO) {
            // sessionId may be null and is placed into EngageResultRequest as it is, together with
            // isBleCredential.
            service.postEngageSuccess(lockId, EngageResultRequest(sessionId, isBleCredential))
        }
        // A successful response is reduced to an empty result; failures pass through unchanged
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }

    override suspend fun getMt20wBySite(siteId: String): ResultWrapper<List<Mt20w>> {
        return safeApiCall(Dispatchers.IO) {
            // A null mt20ws field becomes an empty list, so callers get a Success holding no items
            // rather than null.
            service.getMt20wBySite(siteId).mt20ws ?: emptyList()
        }
    }

    override suspend fun saveMt20w(siteId: String, serialNumber: String): ResultWrapper<Unit> {
        // The serial number is wrapped in SaveMt20wRequest, and siteId is passed to the service as
        // a separate argument.
        val result = safeApiCall(Dispatchers.IO) {
            service.saveMt20w(siteId, SaveMt20wRequest(serialNumber))
        }
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
    }
}
