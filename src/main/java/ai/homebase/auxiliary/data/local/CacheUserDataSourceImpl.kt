/*
 * Keeps the app's signed-in users in the local Room database, wrapping each read and write in
 * safeDatabaseCall on the IO dispatcher and reporting outcomes as ResultWrapper. New entries go
 * through cachedUsersDao, which resets the current flag before inserting so the inserted row
 * becomes current. When no default user exists, getDefaultCachedUser falls back to the legacy
 * table behind cachedUserDao. There it parses the old JSON record, refreshes its session through
 * the authentication repository, stores the result as the new default and deletes the legacy rows.
 */
package ai.homebase.auxiliary.data.local

import ai.homebase.auxiliary.data.local.model.toCacheUserEntity
import ai.homebase.auxiliary.data.local.model.toUser
import ai.homebase.auxiliary.data.remote.model.toSessionData
import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.model.dao.AppDatabase
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeDatabaseCall
import ai.homebase.essential.util.Logger

import androidx.room.withTransaction

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import ai.homebase.auxiliary.model.User as LegacyUser

class CacheUserDataSourceImpl @Inject constructor(
    internal val appDatabase: AppDatabase,
    private val userAuthenticationRepository: UserAuthenticationRepository
) : CacheUserDataSource {

    override suspend fun getCurrentUser(): ResultWrapper<User> =
        safeDatabaseCall(Dispatchers.IO) {
            // A missing current row is thrown rather than returned as null, so callers get a
            // failure here, unlike getDefaultCachedUser whose result type allows null.
            appDatabase.cachedUsersDao().getCurrentUser()?.toUser() ?: throw Exception("Current user not found")
        }

    override suspend fun getDefaultCachedUser(): ResultWrapper<User?> =
        safeDatabaseCall(Dispatchers.IO) {
            appDatabase.cachedUsersDao().getDefaultUser()?.toUser()
                ?: when (val convertResult = convertDeprecatedUserToNewUser()) {
                    is ResultWrapper.Success -> {
                        // The migrated user is written again through updateCachedUser, which keeps
                        // the default flag that addCachedUser already stored and marks the row
                        // current.
                        runBlocking { updateCachedUser(convertResult.value) }
                        // A failed conversion returns null without reaching this delete, so the
                        // legacy rows stay in place for a later call.
                        appDatabase.cachedUserDao().deleteAll()
                        Logger.leaveBreadcrumb("Successfully updated CachedUser to NewCachedUser")
                        convertResult.value
                    }
                    is ResultWrapper.Failure -> null
                }
        }

    override suspend fun addCachedUser(user: User, isDefault: Boolean): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) {
            val cachedUser = user.toCacheUserEntity(isDefault, true)
            // A new default user replaces any existing default users
            if (isDefault) appDatabase.cachedUsersDao().deleteAllDefaultUsers()

            // reset current user
            appDatabase.cachedUsersDao().resetCurrentUser()

            // Add the new user and set current true
            appDatabase.cachedUsersDao().insert(cachedUser)
        }

    override suspend fun updateCachedUser(user: User): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) {
            // The stored row is read only to carry over its isDefaultUser flag; an id that is not
            // cached yet fails, so this method never adds new users.
            val cachedUser = appDatabase.cachedUsersDao().getById(user.id) ?: kotlin.run {
                Logger.leaveBreadcrumb("Failed retrieve cached user during update")
                throw Exception("Failed retrieve cached user during update")
            }
            val newCachedUser = user.toCacheUserEntity(cachedUser.isDefaultUser, true)

            // set all users' current field to false; in one transaction, so a request's token
            // lookup never falls between the reset and the insert and finds no current user
            appDatabase.withTransaction {
                appDatabase.cachedUsersDao().resetCurrentUser()
                appDatabase.cachedUsersDao().insert(newCachedUser)
            }
        }

    override suspend fun removeCachedUsersByType(actorType: ActorType): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) { appDatabase.cachedUsersDao().deleteUsersByType(actorType) }

    override suspend fun removeAllCachedUsers(): ResultWrapper<Unit> =
        safeDatabaseCall(Dispatchers.IO) { appDatabase.cachedUsersDao().deleteAll() }

    /**
     * Migrates the default user stored in the deprecated cached user table into the new user cache.
     */
    private suspend fun convertDeprecatedUserToNewUser(): ResultWrapper<User> =
        when (
            val result = safeDatabaseCall(Dispatchers.IO) {
                val oldUser = appDatabase.cachedUserDao().getDefaultUser()
                    ?: throw Exception("(OLD) Default CachedUser was not found")
                // The legacy record holds the whole old user model as a JSON string in userJson.
                val legacyUser = Gson().fromJson(oldUser.userJson, LegacyUser::class.java)

                // The actor type is rebuilt from the nested userType value of the legacy model.
                val actorType = ActorType.fromString(legacyUser.userType.userType.value)
                val sessionData = legacyUser.sessionData.toSessionData()

                // See if we can get user via old sessionData
                val authResult =
                    userAuthenticationRepository.refresh(legacyUser.id, actorType, sessionData)

                // A failed refresh yields null rather than throwing, so the block still completes
                // and the mapping below turns that null into an error.
                if (authResult is ResultWrapper.Success) {
                    // The refreshed user is stored as default and current before being returned.
                    addCachedUser(authResult.value, true)
                    authResult.value
                } else null
            }) {
            is ResultWrapper.Success -> {
                // For example, a rejected refresh gives Success(null), which becomes a generic
                // error, while a Failure from the block is returned unchanged.
                result.value?.let {
                    ResultWrapper.Success(it)
                } ?: ResultWrapper.createGenericError(Exception("Old CachedUser was not found"))
            }
            is ResultWrapper.Failure -> result
        }
}
