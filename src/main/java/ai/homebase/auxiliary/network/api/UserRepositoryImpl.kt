/*
 * Runs the preferences PUT through safeApiCall on Dispatchers.IO, taking the path from user.id and
 * the body from user.userPreferences. A Failure is returned as it is, while a Success goes through
 * getEmptyResult to form the ResultWrapper<Unit>.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.requests.PutUserPreferenceRequest
import ai.homebase.auxiliary.network.safeApiCall
import kotlinx.coroutines.Dispatchers

class UserRepositoryImpl(private val userApi: UserApi) : UserRepository {
    override suspend fun updateUserPreferences(user: User): ResultWrapper<Unit> =
        when (val result = safeApiCall(Dispatchers.IO) {
            userApi.putUserPreferences(user.id, PutUserPreferenceRequest(user.userPreferences))
        }) {
            is ResultWrapper.Success -> result.getEmptyResult(result.value)
            is ResultWrapper.Failure -> result
        }
}
