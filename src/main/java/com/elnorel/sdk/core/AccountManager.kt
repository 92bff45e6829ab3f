/*
 * Drives sign-in and holds the client credentials, both in memory and in session-independent
 * preferences. It builds an AppAuth authorization-code intent, and handleAuthResponse exchanges
 * the returned code for tokens, with the result arriving in TokenCallback. Alternatively,
 * authenticateWithToken accepts a ready token. In both paths an OAuthResult reaches
 * storeOAuthResult, which runs StoreTokenTask through AsyncRequest. getAuthorizationIntent,
 * handleAuthResponse and authenticateWithToken call loadCredentials first. getUserFromStorage
 * reads back the user JSON that the tasks save, and signOut clears the session preferences before
 * notifying listeners.
 */
package com.elnorel.sdk.core

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.elnorel.sdk.core.di.AppComponent
import com.elnorel.sdk.core.rest.AuthToken
import com.elnorel.sdk.core.rest.OAuthResult
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Types
import moe.banana.jsonapi2.Document
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import java.io.IOException

/**
 * Authenticate and manager user account information
 */
object AccountManager {

    /**
     * Cached client id and secret. loadCredentials returns early only when both are non-null;
     * otherwise it rechecks and refills them.
     */
    private var clientId: String? = null
    private var clientSecret: String? = null

    /**
     * @param   redirectUri Required Redirect URI.
     */
    fun getAuthorizationIntent(redirectUri: String): Intent {
        // loadCredentials either fills clientId or throws IllegalArgumentException, so the
        // clientId!! below depends on this call coming first.
        loadCredentials()
        val authEndpoint = DomainManager.getAccountApi()
        // Both endpoints share the account API base: a base B gives B/oauth/authorize and
        // B/oauth/token.
        val authorizationEndpoint = Uri.parse("$authEndpoint/oauth/authorize")
        val tokenEndpoint = Uri.parse("$authEndpoint/oauth/token")
        val config = AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint)

        val redirectUriUri = Uri.parse(redirectUri)
        // CODE selects the authorization-code flow, and the code is exchanged later in
        // handleAuthResponse.
        val request = AuthorizationRequest.Builder(
            config,
            clientId!!,
            ResponseTypeValues.CODE,
            redirectUriUri
        )
            .setLoginHint("user@mail.example")
            .build()


        val context = BMXCore.getInstance().appComponent.context
        val authService = AuthorizationService(context)
        // Only the intent is needed from the service, so the service is disposed right after
        // building it.
        val intent = authService.getAuthorizationRequestIntent(request)
        authService.dispose()
        return intent
    }

    fun getClientId() = clientId

    /**
     * Use for authenticate with oAuth response
     *
     * @param data activity response data
     */
    fun handleAuthResponse(data: Intent) {
        // Fills clientSecret for the ClientSecretBasic below.
        loadCredentials()
        // AppAuth stores either a response or an exception in the intent. A null response takes
        // the error branch, where ex may also be null, giving the message "null".
        val response = AuthorizationResponse.fromIntent(data)
        val ex = AuthorizationException.fromIntent(data)
        if (response != null) {
            val context = BMXCore.getInstance().appComponent.context
            val authService = AuthorizationService(context)
            // Swaps the code for tokens, sending the client secret as HTTP Basic authentication.
            // The outcome is delivered asynchronously to TokenCallback, not returned here.
            authService.performTokenRequest(
                response.createTokenExchangeRequest(),
                ClientSecretBasic(clientSecret!!),
                TokenCallback
            )
            authService.dispose()
        } else {
            Log.e("BmxCore", "oAuth: bad oauth response:" + ex?.message)
            BMXCore.getInstance().events.authErrorListener().onError(Exception(ex?.message))
        }
    }

    /**
     * Use for authenticate with oAuth token
     */
    fun authenticateWithToken(authToken: AuthToken, back: RequestCallBack? = null) {
        // Runs before credentials are loaded or anything is stored, so a rejected token leaves
        // storage untouched.
        authToken.validate()
        loadCredentials()
        // The token fields map one-to-one onto OAuthResult. back is handed on to AsyncRequest
        // together with StoreTokenTask.
        storeOAuthResult(
            OAuthResult(
                authToken.access_token,
                authToken.token_type,
                authToken.expires_in,
                authToken.refresh_token,
                authToken.created_at
            ),
            back
        )
    }

    /**
     * Configure the AccountManager for Application secretID and clientID
     * @param clientID your account client ID
     * @param secretID your account secret ID
     */
    fun setCredentials(clientID: String, secretID: String) {
        // Each value needs at least 64 characters. A 63-character id throws before any assignment,
        // so the earlier credentials stay in place.
        if (clientID.length < 64) {
            throw IllegalArgumentException("clientID must be at least 64 length")
        }
        if (secretID.length < 64) {
            throw IllegalArgumentException("secretID must be at least 64 length")
        }
        this.clientId = clientID
        this.clientSecret = secretID
        // Saved so that a later loadCredentials finds both values in preferences without reading
        // resources.
        BMXCore.getInstance().sessionIndependentPref.edit()
            .putString("client_id", clientID)
            .putString("secret", secretID)
            .apply()
    }

    fun getClientSecret() = clientSecret

    /**
     * Each value is taken from the first source that has it: memory, then session-independent
     * preferences, then the app's string resource, which is also written back to preferences. A
     * value shorter than 64 characters, or a missing resource, throws IllegalArgumentException.
     */
    fun loadCredentials() {
        if (clientId != null && clientSecret != null) return
        val context = BMXCore.getInstance().appComponent.context.applicationContext

        // Load client id
        if (clientId == null) {
            clientId = BMXCore.getInstance().sessionIndependentPref.getString("client_id", null)
        }
        try {
            val packageName = context.packageName
            // getIdentifier returns 0 when the resource is absent. getString(0) then throws
            // Resources.NotFoundException, which the catch below turns into
            // IllegalArgumentException.
            val clientIDID = context.resources
                .getIdentifier("elnorel_client_id", "string", packageName)
            // The resource is only read when memory and preferences had nothing. Writing it back
            // lets the next load skip the lookup.
            val value = clientId ?: context.resources.getString(clientIDID).also {
                BMXCore.getInstance().sessionIndependentPref.edit()
                    .putString("client_id", it)
                    .apply()
            }
            // Also applies to values that came from preferences.
            if (value.length < 64) {
                throw IllegalArgumentException("clientID must be at least 64 length")
            }
            clientId = value
        } catch (e: Resources.NotFoundException) {
            throw IllegalArgumentException("elnorel_client_id has not define")
        }
        // Load secret id
        if (clientSecret == null) {
            clientSecret = BMXCore.getInstance().sessionIndependentPref.getString("secret", null)
        }
        try {
            val packageName = context.packageName
            val secretID = context.resources
                .getIdentifier("elnorel_secret_id", "string", packageName)
            // Same lookup and write-back as for the client id, under the "secret" key.
            val value = clientSecret ?: context.resources.getString(secretID).also {
                BMXCore.getInstance().sessionIndependentPref.edit()
                    .putString("secret", it)
                    .apply()
            }
            if (value.length < 64) {
                throw IllegalArgumentException("secretID must be at least 64 length")
            }
            clientSecret = value
        } catch (e: Resources.NotFoundException) {
            throw IllegalArgumentException("elnorel_secret_id has not define")
        }
    }

    /**
     * Store oAuth result and load region and sip token
     */
    internal fun storeOAuthResult(result: OAuthResult, back: RequestCallBack?) {
        // StoreTokenTask makes blocking execute() calls, so it is run through AsyncRequest
        // together with back.
        val storeOAuthResultTask = StoreTokenTask(result)

        AsyncRequest(back).execute(storeOAuthResultTask)
    }

    /**
     * Read logged in user information
     */
    @Keep
    @JvmOverloads
    fun getUserFromStorage(
        appComponent: AppComponent = BMXCore.getInstance().appComponent
    ): User? {
        // Reads the "user" key that StoreTokenTask and PasswordAuthTask write as a JSON:API
        // document.
        val prefs = appComponent.sharedPreferences
        prefs.getString("user", null).also { userContext ->
            if (userContext != null) {
                // Document<User> is requested so that Moshi uses the JSON:API document adapter
                // rather than a plain User adapter.
                val documentUserType = Types.newParameterizedType(
                    Document::class.java, User::class.java
                )
                val adapter = appComponent.moshi.adapter<Document<User>?>(
                    documentUserType
                )
                try {
                    // A null adapter, a null parse or an empty document all become IOException,
                    // which is logged and ends in the null return below.
                    return adapter?.fromJson(userContext)?.asObjectDocument()?.get()
                        ?: throw IOException("No adapter to parse")
                } catch (e: IOException) {
                    Log.e("UserSingleton", "Parse error: ", e)
                }
            }
        }
        // Reached when nothing is stored or parsing failed.
        return null
    }

    private fun authenticateWithPassword(data: AuthData) {
        // The callback travels inside data and is passed to AsyncRequest with the task.
        AsyncRequest(data.callBack).execute(PasswordAuthTask(data))
    }

    @Keep
    fun signOut() {
        // Clears the whole session store, including the token, region and user. The credentials in
        // sessionIndependentPref are not cleared here.
        BMXCore.getInstance().appComponent.sharedPreferences.edit().clear().apply()
        BMXCore.getInstance().clearUserScope()
        // Listeners are notified only after storage and the user scope are cleared.
        BMXCore.getInstance().events.sessionListener().onLoggedOut()
    }

}
