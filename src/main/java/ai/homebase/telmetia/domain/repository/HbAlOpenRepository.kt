/*
 * Contract for lock-type, firmware-version and app-token lookups, each returning a ResultWrapper.
 * A factory builds the implementation from a RestClientConfig, and the use cases in this package
 * reach it through that factory.
 */
package ai.homebase.telmetia.domain.repository

import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.data.remote.repository.HbAlOpenRepositoryImpl
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.model.AppToken
import ai.homebase.telmetia.domain.model.LockFirmwareInfo
import ai.homebase.telmetia.domain.model.LockType

interface HbAlOpenRepository {
    suspend fun getLockTypes(): ResultWrapper<List<LockType>>
    suspend fun getLockFirmwareVersions(
        lockId: String
    ): ResultWrapper<LockFirmwareInfo>
    suspend fun getAppToken(lockId: String, duid: String): ResultWrapper<AppToken>

    companion object {
        // Returns a new HbAlOpenRepositoryImpl on every call.
        fun newInstance(restClientConfig: RestClientConfig): HbAlOpenRepository {
            return HbAlOpenRepositoryImpl(restClientConfig)
        }
    }
}
