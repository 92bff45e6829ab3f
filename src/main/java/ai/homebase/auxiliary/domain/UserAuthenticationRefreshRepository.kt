/*
 * Contract for getting a new HBToken without arguments, returned through ResultWrapper.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.network.ResultWrapper

interface UserAuthenticationRefreshRepository {
    suspend fun refreshAccessToken(): ResultWrapper<SessionData.HBToken>
}
