/*
 * Deletes an account by asking the account API to anonymize the given user, run through
 * safeApiCall on the IO dispatcher, and reduces the response to a Unit result.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.AccountApi
import ai.homebase.auxiliary.domain.AccountRepository
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AccountRepositoryImpl @Inject constructor(
    private val accountApi: AccountApi,
) : AccountRepository {
    override suspend fun deleteAccount(userId: String): ResultWrapper<Unit> {
        val result = safeApiCall(Dispatchers.IO) {
            accountApi.postAnonymizeAccount(userId)
        }
        // A success is mapped to an empty result, while a failure passes through unchanged.
        return when (result) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }

    }

}
