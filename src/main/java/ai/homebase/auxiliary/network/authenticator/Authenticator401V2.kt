package ai.homebase.auxiliary.network.authenticator

import ai.homebase.auxiliary.data.local.CacheUserDataSource
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository
import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.interfaces.IEndSession
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.uc.UpdateCachedUser
import ai.homebase.essential.util.Logger

import android.content.Context

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An OkHttp authenticator which refreshes the Homebase authentication token on a 401 response
 * from the server and retries the original request using the fresh token.
 * Modified Authenticator implementation that checks to see if the access token has already been
 * refreshed to avoid unnecessary refresh network requests.
 */
class Authenticator401V2 @Inject constructor(
    private val appContext: Context,
    private val updateCachedUser: UpdateCachedUser,
    private val userAuthenticationRefreshRepository: UserAuthenticationRefreshRepository,
    @Named("Simple") private val cacheUserDataSource: CacheUserDataSource
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Serializes concurrent 401 handling, so the token comparison and refresh below run for
        // one response at a time.
        synchronized(this) {
            // Bridges the suspend cache and refresh calls into OkHttp's synchronous callback; the
            // network thread blocks until done.
            return runBlocking {
                // Request has Authorization token for user not logged in, should be okHTTP Basic auth
                if(!isRequestWithAccessToken(response)) {
                    // Null tells OkHttp not to retry, so the 401 reaches the caller unchanged.
                    return@runBlocking null
                }
                // A failed cache read ends the session, just like a missing user or session.
                when (val cachedUserData = cacheUserDataSource.getDefaultCachedUser()) {
                    is ResultWrapper.Success -> {
                        // If cachedUser is null, log the user out.
                        val cachedUser = cachedUserData.value ?: run {
                            (appContext as IEndSession).doLogout()
                            return@runBlocking null
                        }
                        // If sessionData is null, log the user out.
                        val sessionData = cachedUser.sessionData ?: run {
                            (appContext as IEndSession).doLogout()
                            return@runBlocking null
                        }

                        // If the sent token differs from the cached one, another request already
                        // refreshed it, so the cached token is reused without a network call.
                        var accessToken: String? = cachedUser.apiAccessToken

                        // Token has not been updated by another request, refresh the access token
                        if (response.request.headers["Authorization"]?.removePrefix("Bearer ") == cachedUser.apiAccessToken) {
                            // Runs only when the rejected token is still the cached one.
                            when (val accessTokenResponse = runBlocking { userAuthenticationRefreshRepository.refreshAccessToken() }) {
                                is ResultWrapper.Success -> {
                                    Logger.leaveBreadcrumb("Updating auth token..")
                                    // Set the accessToken to new token for new request
                                    accessToken = accessTokenResponse.value.token
                                    // The cached user object is updated in memory first, then
                                    // written to storage off this thread.
                                    sessionData.accessToken = accessTokenResponse.value
                                    cachedUser.sessionData = sessionData
                                    // Save new token
                                    CoroutineScope(Dispatchers.IO).launch {
                                        cacheUserDataSource.updateCachedUser(cachedUser)
                                    }
                                }
                                is ResultWrapper.Failure -> {
                                    // If we fail to get a new access token then log the user out.
                                    (appContext as IEndSession).doLogout()
                                    return@runBlocking null
                                }
                            }
                        }
                        // For example, a cached token "abc" makes the retry send "Bearer abc".
                        return@runBlocking newRequestWithAccessToken(response.request, accessToken)
                    }
                    is ResultWrapper.Failure -> {
                        (appContext as IEndSession).doLogout()
                        return@runBlocking null
                    }
                }
            }
        }
    }

    /**
     * Matches any value starting with "Bearer", with or without the following space.
     */
    private fun isRequestWithAccessToken(response: Response): Boolean {
        val header = response.request.headers["Authorization"]
        return (header != null && header.startsWith("Bearer"))
    }

    /**
     * header() replaces the existing Authorization value instead of adding a second one.
     */
    private fun newRequestWithAccessToken(request: Request, accessToken: String?): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}
