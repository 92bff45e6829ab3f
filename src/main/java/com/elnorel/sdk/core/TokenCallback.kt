/*
 * Receives AppAuth's token exchange result. It requires the access token, token type, refresh
 * token and expiry to all be present, and reports the first missing one to the auth error listener
 * as IOException. A complete response becomes an OAuthResult stamped with the current time, which
 * is passed to storeOAuthResult with no callback.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.OAuthResult
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import java.io.IOException

internal object TokenCallback : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(
        response: TokenResponse?,
        ex: AuthorizationException?
    ) {
        if (response != null) {
            val accessToken = response.accessToken
            if (accessToken == null) {
                BMXCore.getInstance().events.authErrorListener().onError(IOException("Bad response, accessToken is null"))
                return
            }
            if (response.tokenType == null) {
                BMXCore.getInstance().events.authErrorListener().onError(IOException("Bad response, tokenType is null"))
                return
            }
            if (response.refreshToken == null) {
                BMXCore.getInstance().events.authErrorListener().onError(IOException("Bad response, refreshToken is null"))
                return
            }
            // AppAuth gives this as an absolute expiry time in milliseconds, and it is passed on
            // as expires_in unchanged.
            val tokenExpiresIn = response.accessTokenExpirationTime
            if (tokenExpiresIn == null) {
                BMXCore.getInstance().events.authErrorListener().onError(IOException("Bad response, accessTokenExpirationTime is null"))
                return
            }
            val result = OAuthResult(
                access_token = accessToken,
                token_type = response.tokenType!!,
                expires_in = tokenExpiresIn,
                refresh_token = response.refreshToken!!,
                created_at = System.currentTimeMillis()
            )
            Log.i("BmxCore", "oAuth: success oauth response")
            AccountManager.storeOAuthResult(result, null)

        } else {
            Log.e("BmxCore", "oAuth: bad token response:" + ex?.message)
            // ex may be null as well, giving the message "null".
            BMXCore.getInstance().events.authErrorListener().onError(Exception(ex?.message))
        }
    }
}
