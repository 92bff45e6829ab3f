/*
 * Implements the cached-user store on AppDatabase through cachedUsersDao, running each query
 * inside safeDatabaseCall on Dispatchers.IO. Writes call resetCurrentUser before every insert, and
 * adding a default user first deletes existing default rows. Reads map entities to User, but a
 * missing current user becomes an error while a missing default stays a null success.
 */
package ai.homebase.auxiliary.data.local

import ai.homebase.auxiliary.data.local.model.toCacheUserEntity
import ai.homebase.auxiliary.data.local.model.toUser
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.model.dao.AppDatabase
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeDatabaseCall
import ai.homebase.essential.util.Logger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class SimpleCacheUserDataSourceImpl @Inject constructor(private val appDatabase: AppDatabase) :
    CacheUserDataSource {

    override suspend fun getCurrentUser(): ResultWrapper<User> =
        when (val result = safeDatabaseCall(Dispatchers.IO) {
            appDatabase.cachedUsersDao().getCurrentUser()?.toUser()
        }) {
            is ResultWrapper.Success -> {
                val value = result.value
                // A null from the DAO is turned into a generic error, so callers of this non-null
                // User result never see null.
                if (value != null) {
                    ResultWrapper.Success(value)
                } else {
                    ResultWrapper.createGenericError(Exception("Current user not found"))
                }
            }
            is ResultWrapper.Failure -> result
        }

    override suspend fun getDefaultCachedUser(): ResultWrapper<User?> =
        safeDatabaseCall(Dispatchers.IO) {
            appDatabase.cachedUsersDao().getDefaultUser()?.toUser()
        }

    override suspend fun addCachedUser(
        user: User, isDefault: Boolean
    ): ResultWrapper<Unit> = safeDatabaseCall(Dispatchers.IO) {
        // Every added user becomes the current one, whatever isDefault says.
        val boolCurrentUser = true
        val cachedUser = user.toCacheUserEntity(
            isDefault, boolCurrentUser
        )

        if (isDefault) {
            //ensure all other users data don't have true as "is default person"
            appDatabase.cachedUsersDao().deleteAllDefaultUsers()
        }

        appDatabase.cachedUsersDao().apply {
            // The reset comes before the insert so that it cannot also clear the row just written.
            resetCurrentUser()
            insert(cachedUser)
        }
    }

    override suspend fun updateCachedUser(user: User): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) {
            // The existing row supplies isDefaultUser, so an update keeps the default flag and
            // only the current flag is forced to true.
            val cachedUserEntity = appDatabase.cachedUsersDao().getById(user.id)

            // No stored row for this id aborts the update by throwing inside the wrapped block, so
            // nothing is written.
            if (cachedUserEntity == null) {
                Logger.leaveBreadcrumb("Failed retrieve cached user during update")
                throw Exception("Failed retrieve cached user during update")
            }

            val cachedUser = user.toCacheUserEntity(
                cachedUserEntity.isDefaultUser, true
            )

            //ensure all other users data don't have true as "is current person"
            appDatabase.cachedUsersDao().resetCurrentUser()
            appDatabase.cachedUsersDao().insert(cachedUser)
        }

    override suspend fun removeCachedUsersByType(actorType: ActorType): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) {
            // Deletion is scoped by actorType, unlike removeAllCachedUsers below.
            appDatabase.cachedUsersDao().deleteUsersByType(actorType)
        }

    override suspend fun removeAllCachedUsers(): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) {
            appDatabase.cachedUsersDao().deleteAll()
        }
}
