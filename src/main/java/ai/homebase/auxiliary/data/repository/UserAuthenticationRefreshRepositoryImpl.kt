/*
 * Gets a new access token by posting to the refresh endpoint and converting the reply into a
 * SessionData.HBToken. The call runs inside safeApiCall on Dispatchers.IO, and the result comes
 * back as a ResultWrapper.
 */
package ai.homebase.auxiliary.data.repository

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi
import ai.homebase.auxiliary.data.remote.model.toHBToken
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository
import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UserAuthenticationRefreshRepositoryImpl @Inject constructor(
    private val userAuthenticationRefreshTokenApi: UserAuthenticationRefreshTokenApi,
) : UserAuthenticationRefreshRepository {

    override suspend fun refreshAccessToken():
        ResultWrapper<SessionData.HBToken> =
        safeApiCall(dispatcher = Dispatchers.IO) {
            // The post carries no arguments from this method.
            userAuthenticationRefreshTokenApi.postUserAuthenticateRefresh().toHBToken()
        }
}
