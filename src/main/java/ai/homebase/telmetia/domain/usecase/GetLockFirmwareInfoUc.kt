/*
 * Fetches firmware version info for a lock and turns the repository's ResultWrapper into a Result.
 * Unlike the app-token use case, HTTP errors keep their status code in the failure, and thrown
 * exceptions are logged and returned as failures.
 */
package ai.homebase.telmetia.domain.usecase

import ai.homebase.telmetia.Result
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.model.LockFirmwareInfo
import ai.homebase.telmetia.domain.repository.HbAlOpenRepository
import javax.inject.Inject

internal class GetLockFirmwareInfoUc @Inject constructor() {

    suspend operator fun invoke(
        lockId: String,
        restClientConfig: RestClientConfig
    ): Result<LockFirmwareInfo> {
        return try {
            val repository = HbAlOpenRepository.newInstance(restClientConfig)
            val result = repository.getLockFirmwareVersions(lockId = lockId)
            // HttpError must stay above the general Failure branch, because when takes the first
            // match and reversing them would drop the HTTP code.
            when (result) {
                is ResultWrapper.Success -> Result.Success(result.value)
                is ResultWrapper.Failure.HttpError -> {
                    Result.Failure(result.generateException(), result.code)
                }
                is ResultWrapper.Failure -> {
                    Result.Failure(result.generateException())
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
            Result.Failure(e)
        }
    }
}
