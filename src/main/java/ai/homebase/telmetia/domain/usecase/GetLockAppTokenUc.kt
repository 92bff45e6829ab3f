/*
 * Fetches an app token for a lock and duid and turns the repository's ResultWrapper into a Result.
 * The repository is built from the given config on each call, and thrown exceptions are logged and
 * returned as failures.
 */
package ai.homebase.telmetia.domain.usecase

import ai.homebase.telmetia.Result
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.model.AppToken
import ai.homebase.telmetia.domain.repository.HbAlOpenRepository
import javax.inject.Inject

internal class GetLockAppTokenUc @Inject constructor() {

    suspend operator fun invoke(
        lockId: String,
        duid:String,
        restClientConfig: RestClientConfig
    ): Result<AppToken> {
        return try {
            val repository = HbAlOpenRepository.newInstance(restClientConfig)
            val result = repository.getAppToken(lockId = lockId, duid = duid)
            // Every Failure, HTTP or not, maps to Result.Failure without a status code.
            when (result) {
                is ResultWrapper.Success -> Result.Success(result.value)
                is ResultWrapper.Failure -> Result.Failure(result.generateException())
            }
        } catch (e: Exception) {
            Logger.error(e)
            Result.Failure(e)
        }
    }
}
