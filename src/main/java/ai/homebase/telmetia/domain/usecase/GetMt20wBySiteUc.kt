/*
 * Lists the Mt20w entries for a site through a lock repository built from the given config.
 * Success maps to Result.Success, HTTP errors to a failure carrying the status code, and other
 * failures to a plain failure. Thrown exceptions become a logged failure.
 */
package ai.homebase.telmetia.domain.usecase

import ai.homebase.telmetia.Result
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.model.Mt20w
import ai.homebase.telmetia.domain.repository.HbAlLockRepository
import javax.inject.Inject

class GetMt20wBySiteUc @Inject constructor() {
    suspend operator fun invoke(
        siteId: String,
        restClientConfig: RestClientConfig,
    ): Result<List<Mt20w>> {
        return try {
            val repository = HbAlLockRepository.newInstance(restClientConfig)
            // Branch order matters: HttpError is a Failure, so it must be tested first.
            when (val result = repository.getMt20wBySite(siteId)) {
                is ResultWrapper.Success -> Result.Success(result.value)
                is ResultWrapper.Failure.HttpError ->
                    Result.Failure(result.generateException(), result.code)
                is ResultWrapper.Failure ->
                    Result.Failure(result.generateException())
            }
        } catch (e: Exception) {
            Logger.error(e)
            Result.Failure(e)
        }
    }
}
