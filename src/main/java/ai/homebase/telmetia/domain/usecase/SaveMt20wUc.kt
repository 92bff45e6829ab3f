/*
 * Saves an Mt20w for a site by serial number, padding the serial first, and maps the repository's
 * ResultWrapper to a Result. HTTP errors keep their code, while other failures and thrown
 * exceptions become plain failures.
 */
package ai.homebase.telmetia.domain.usecase

import ai.homebase.telmetia.Result
import ai.homebase.telmetia.data.remote.ResultWrapper
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.repository.HbAlLockRepository
import javax.inject.Inject

class SaveMt20wUc @Inject constructor() {
    suspend operator fun invoke(
        siteId: String,
        serialNumber: String,
        restClientConfig: RestClientConfig,
    ): Result<Unit> {
        return try {
            val repository = HbAlLockRepository.newInstance(restClientConfig)
            // The backend expects the serial number left-padded with zeros to 32 characters
            val padded = serialNumber.padStart(32, '0')
            when (val result = repository.saveMt20w(siteId, padded)) {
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
