/*
 * Contract for lock calls: reporting an engage success, listing the Mt20w entries for a site, and
 * saving one by serial number. A factory returns the implementation.
 */
package ai.homebase.telmetia.domain.repository

import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.data.remote.repository.HbAlLockRepositoryImpl
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.model.Mt20w

interface HbAlLockRepository {
    /**
     * sessionId is nullable, so callers may report an engage without a session.
     */
    suspend fun markEngageSuccess(
        lockId: String,
        sessionId: String?,
        isBleCredential: Boolean
    ): ResultWrapper<Unit>

    suspend fun getMt20wBySite(siteId: String): ResultWrapper<List<Mt20w>>
    suspend fun saveMt20w(siteId: String, serialNumber: String): ResultWrapper<Unit>

    companion object {
        fun newInstance(restClientConfig: RestClientConfig): HbAlLockRepository {
            return HbAlLockRepositoryImpl(restClientConfig)
        }
    }
}
