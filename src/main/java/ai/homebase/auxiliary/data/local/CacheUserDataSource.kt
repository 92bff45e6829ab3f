/*
 * Declares a suspending local store of cached users, with a default user and a current user; every
 * call returns a ResultWrapper so callers branch on success or failure.
 */
package ai.homebase.auxiliary.data.local

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper

interface CacheUserDataSource {

    suspend fun addCachedUser(user: User, isDefault: Boolean): ResultWrapper<Unit>

    suspend fun updateCachedUser(user: User): ResultWrapper<Unit>

    suspend fun getCurrentUser(): ResultWrapper<User>

    suspend fun getDefaultCachedUser(): ResultWrapper<User?>

    suspend fun removeCachedUsersByType(actorType: ActorType): ResultWrapper<Unit>

    suspend fun removeAllCachedUsers(): ResultWrapper<Unit>
}
