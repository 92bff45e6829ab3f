/*
 * Contract for removing a user account, reporting success or failure through ResultWrapper.
 */
package ai.homebase.auxiliary.domain

import ai.homebase.auxiliary.network.ResultWrapper

interface AccountRepository {
    suspend fun deleteAccount(userId: String): ResultWrapper<Unit>
}
