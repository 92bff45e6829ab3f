/*
 * Holds the current user and the app configuration in memory for the app, backed by a local user
 * cache and stored preferences. A user can come from sign-in (setDefaultUser), a visitor session,
 * a remote refresh, or the cache when nothing is loaded yet, and each path ends in `_user` being
 * replaced. Preferences flow both ways: remote preferences overwrite local dark mode, haptic and
 * hidden-device settings on sign-in, and updateUserPreferences copies local settings back into the
 * user before uploading. The configuration is fetched from the API and kept both as an object and
 * as stored JSON.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.data.local.CacheUserDataSource
import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.enums.UserPrefDarkMode
import ai.homebase.auxiliary.exceptions.UserNotFoundException
import ai.homebase.auxiliary.interfaces.IEndSession
import ai.homebase.auxiliary.model.AppPreferences
import ai.homebase.auxiliary.model.ApplicationConfiguration
import ai.homebase.auxiliary.model.HiddenDeviceList
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.ApplicationApi
import ai.homebase.auxiliary.network.api.UserRepository
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger

import android.content.Context
import android.os.Build

import com.bugsnag.android.Bugsnag
import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Response

@Singleton
class ApplicationManager @Inject constructor(
    private val appContext: Context,
    private val userPrefs: UserPreferences,
    private val applicationApi: ApplicationApi,
    private val userService: UserService,
    private val userRepository: UserRepository,
    private val cacheUserDataSource: CacheUserDataSource,
    private val userAuthenticationRepository: UserAuthenticationRepository,
    @Named("Full") private val gson: Gson,
    @Named("AppVersionName") val appVersion: String,
) {
    /**
     * Parsed configuration, filled lazily from the stored JSON by the appConfiguration getter.
     */
    private var _appConfiguration: ApplicationConfiguration? = null

    /**
     * Null until a user is set or until the user getter loads one from the cache.
     */
    private var _user: User? = null

    /**
     * Reads through the user getter, so it may load from the cache, and gives null when no user
     * exists or the type does not match.
     */
    inline fun <reified T> getTypedUser(): T? = user as? T

    fun updateCurrentUser(updatedUser: User?) {
        // A null update leaves the current user in place.
        updatedUser ?: return
        _user = updatedUser
        // The cache write runs in the background, so the in-memory user changes before the cached
        // copy does.
        ioScope.launch {
            cacheUserDataSource.updateCachedUser(updatedUser)
        }
    }

    fun setDefaultUser(newUser: User) {
        // A user without an id ends the session instead of being stored.
        if (newUser.id == null) {
            logout()
        } else {
            ioScope.launch {
                cacheUserDataSource.addCachedUser(newUser, true)
            }
            Bugsnag.setUser(newUser.id, newUser.email, newUser.fullName)

            // Remote preferences are written into local settings before the user becomes current.
            syncRemoteUserPreferences(newUser.userPreferences)

            _user = newUser
        }
    }

    suspend fun setVisitor(visitorUser: User): User {
        // Cached with false, unlike setDefaultUser's true, so clearVisitor can later look up the
        // default user again.
        cacheUserDataSource.addCachedUser(visitorUser, false)

        _user = visitorUser
        return visitorUser
    }

    suspend fun clearVisitor() {
        // Visitor entries are removed before the lookup; if the lookup fails or has no value,
        // `_user` keeps the visitor.
        cacheUserDataSource.removeCachedUsersByType(ActorType.Visitor)
        val cachedUser = cacheUserDataSource.getDefaultCachedUser()

        if (cachedUser is ResultWrapper.Success) {
            val defaultUser = cachedUser.value ?: return

            setDefaultUser(defaultUser)
        }
    }

    @Deprecated("use setUser(User)")
    fun setBaseUser(newUser: String) {
        userPrefs.user = newUser
    }

    suspend fun refreshUserRemote(): User? {
        return suspendCoroutine { continuation ->
            refreshUserRemote {
                continuation.resume(it)
            }
        }
    }

    fun refreshUserRemote(userResult: (User?) -> Unit = {}) {
        CoroutineScope(Dispatchers.IO).launch {
            // Reading user may block while loading the cached default user.
            val defaultUser = user ?: return@launch
            val result = userAuthenticationRepository.refresh(defaultUser)
            when (result) {
                is ResultWrapper.Success -> {
                    // On success the in-memory and cached user are both replaced before the caller
                    // gets the result.
                    updateCurrentUser(result.value)
                    userResult(result.value)
                }
                is ResultWrapper.Failure -> {
                    userResult(null)
                }
            }
        }
    }

    fun requireUser(): User {
        return _user ?: run {
            // A missing user wipes all stored preferences, including the app configuration, before
            // throwing.
            userPrefs.clear()
            throw UserNotFoundException()
        }
    }

    var appConfiguration: ApplicationConfiguration?
        get(): ApplicationConfiguration? {
            return try {
                // The JSON is parsed only while nothing is held in memory; any parse error makes
                // the getter return null and leaves the stored string as it is.
                if (_appConfiguration == null && userPrefs.appConfig != null) {
                    _appConfiguration =
                        gson.fromJson(userPrefs.appConfig, ApplicationConfiguration::class.java)
                }
                _appConfiguration
            } catch (e: Exception) {
                null
            }
        }
        set(config) {
            // Setting null removes both the stored JSON and the in-memory object.
            val str = if (config != null) {
                Gson().toJson(config, ApplicationConfiguration::class.java)
            } else {
                null
            }
            userPrefs.appConfig = str
            _appConfiguration = config
        }

    // Falls back to the cached default user when none is loaded yet
    val user: User? get() {
        // Locking makes a second concurrent reader wait and then find `_user` already set by
        // updateCurrentUser. runBlocking blocks the calling thread during the cache lookup.
        synchronized(this) {
            return _user ?: runBlocking {
                val cachedUser = cacheUserDataSource.getDefaultCachedUser()

                when (cachedUser) {
                    is ResultWrapper.Success -> {
                        updateCurrentUser(cachedUser.value)
                        cachedUser.value
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Same cache lookup as the user getter, but off the caller's thread; the callback runs on an
     * IO thread.
     */
    fun getDefaultUser(result: (User?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val cachedUser = cacheUserDataSource.getDefaultCachedUser()

            when (cachedUser) {
                is ResultWrapper.Success -> {
                    updateCurrentUser(cachedUser.value)
                    result(cachedUser.value)
                }
                is ResultWrapper.Failure -> {
                    result(null)
                }
            }
        }
    }

    fun logout() {
        // Resets the flag that logoutUser sets to true, then hands session teardown to the
        // application context.
        userPrefs.loggingOut = false
        (appContext as IEndSession).doLogout()
    }

    fun logoutUser(): Job {
        return ioScope.launch {
            // Snapshot taken so the session id is read from the user that was current when logout
            // began.
            val localUser = _user
            userPrefs.loggingOut = true
            if (localUser != null) {
                val sessionId: String = localUser.sessionData.sessionId
                // The server session is deleted before any local data is cleared.
                userService.suspendDeleteSession(sessionId)
            }
            cacheUserDataSource.removeAllCachedUsers()
            clearUserSettings()
            (appContext as PusherInterface).stopPusherChannel()
            (appContext as PusherInterface).stopPusherNotifications()
        }
    }

    fun clearUserSettings() {
        // The configuration string is saved and written back so it survives the clear.
        val appConfig = userPrefs.appConfig
        userPrefs.clear()
        _user = null
        userPrefs.appConfig = appConfig
    }

    fun retrieveApplicationConfiguration(
        appIdentifier: String,
        onComplete: ((ApplicationConfiguration?) -> Unit)? = null,
    ) {
        // The request identifies the client by platform name, version name, SDK level and app
        // identifier.
        val applicationConfiguration: Observable<Response<ApplicationConfiguration>> =
            applicationApi.getApplicationConfiguration(
                "Android",
                appVersion,
                Build.VERSION.SDK_INT,
                appIdentifier,
            )

        // The body goes through the appConfiguration setter, so it is also stored as JSON; a null
        // body clears the stored configuration. On error it is only logged and onComplete is not
        // called.
        applicationConfiguration.subscribe({ response ->
            appConfiguration =
                response.body()
            // The Channels client connects once the configuration names its cluster and key.
            (appContext as PusherInterface).startPusherChannel(appConfiguration)
            onComplete?.invoke(appConfiguration)
        }, {
            Logger.error(it)
        })
    }

    fun updateUserPreferences() {
        // Nothing is uploaded when no user is loaded.
        val user = _user ?: return

        ioScope.launch {
            updateUserPreferences(user)
        }
    }

    private suspend fun updateUserPreferences(user: User) {
        // Local settings are copied into the user before the upload so the server gets the current
        // values.
        syncLocalUsePreferences(user)

        userRepository.updateUserPreferences(user)
    }

    private fun syncLocalUsePreferences(user: User) {
        // Stored dark mode: 1 = off, 2 = on, anything else follows the system
        val darkMode = userPrefs.darkMode.let { darkModeState ->
            when (darkModeState) {
                1 -> UserPrefDarkMode.Off
                2 -> UserPrefDarkMode.On
                else -> UserPrefDarkMode.System
            }
        }

        val hapticEnabled = userPrefs.hapticEnabled
        // No stored hidden-device list gives an empty list.
        val lockListHidden = userPrefs.hiddenDevices?.deviceIds ?: emptyList()

        // Replaces the whole preferences object, so any other fields it held are dropped.
        user.userPreferences =
            ai.homebase.auxiliary.model.UserPreferences(
                preferences = AppPreferences(
                    darkMode = darkMode,
                    hapticEnabled = hapticEnabled,
                    lockListHidden = lockListHidden
                )
            )

        // The changed user becomes current and is cached.
        updateCurrentUser(user)
    }

    private fun syncRemoteUserPreferences(remotePrefs: ai.homebase.auxiliary.model.UserPreferences) {
        // Uses the inverse of the mapping in syncLocalUsePreferences: On becomes 2 and reads back
        // as On, while System becomes -1 and falls to the System branch.
        userPrefs.darkMode = when (remotePrefs.preferences.darkMode) {
            UserPrefDarkMode.On -> 2
            UserPrefDarkMode.Off -> 1
            else -> -1
        }

        userPrefs.hapticEnabled = remotePrefs.preferences.hapticEnabled
        // The remote list is copied into a new ArrayList for storage.
        userPrefs.hiddenDevices =
            HiddenDeviceList(remotePrefs.preferences.lockListHidden.toCollection(ArrayList()))
    }
}
