package ai.homebase.auxiliary.network.authenticator

import android.content.Context

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Every 401 through this client reaches the caller with no token refresh.
 */
class AuthenticatorHBRefresh @Inject constructor(private val appContext: Context) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Never retries; the original response is passed on unchanged.
        return null
    }
}
