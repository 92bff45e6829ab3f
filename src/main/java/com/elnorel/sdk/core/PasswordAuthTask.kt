/*
 * Signs in with email and password as one blocking task. It posts a password grant, commits the
 * token JSON, rebuilds the network component, resolves the region, fetches and stores the user
 * profile, and then reports login. A token response that is not exactly 200 or has no body throws
 * IOException, as does a failed profile request. A failed region lookup falls back to "na"
 * instead. The token and region are committed before the updateAuthData and updateNetComponent
 * calls that follow them.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ApiUser
import com.elnorel.sdk.core.rest.OAuthAPI
import com.elnorel.sdk.core.rest.OAuthBody
import com.elnorel.sdk.core.rest.OAuthResult
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Types
import moe.banana.jsonapi2.Document
import retrofit2.Response
import java.io.IOException

internal class PasswordAuthTask(private val data: AuthData) : () -> Unit {
    override fun invoke() {
        val endpointType = BMXCore.getInstance().endpointType
        // Throws when no network component or Retrofit instance exists yet.
        val authApi = BMXCore.getInstance().netComponent?.retrofit?.create(OAuthAPI::class.java)
            ?: throw IllegalStateException("netComponent has not initialized")
        val authEndpoint = DomainManager.getAccountApi()
        // isTestServer is true only for EndpointType.STAGING.
        val oauthResponse = authApi.authenticate(
            "${authEndpoint}/oauth/token/",
            OAuthBody(
                username = data.email,
                password = data.password,
                isTestServer = endpointType == EndpointType.STAGING,
                client_id = data.clientID,
                client_secret = data.secretID
            )
        )
        val prefs                   = BMXCore.getInstance().appComponent.sharedPreferences
        // execute blocks the calling thread until the response arrives.
        val response                = oauthResponse.execute()
        val code                    = response.code()
        Log.i("BmxCore", "oAuth response code:", code)
        // Only exactly 200 passes, so a 201 with a body still throws.
        if (code != 200 || response.body() == null) {
            val body = response.errorBody()
            // The error body can only be read once
            val errorText = body?.string()
            Log.e("BmxCore", "oAuth: bad response: " + response.body() + ", error body: " + errorText)
            throw IOException("HTTP code: $code, error $errorText")
        }
        val result = response.body()
        val editor = prefs.edit()
        val oAuthResultAdapter = BMXCore.getInstance().appComponent.moshi.adapter(OAuthResult::class.java)
        // commit writes synchronously, so the token is persisted before updateAuthData runs.
        editor.putString("access_token", oAuthResultAdapter?.toJson(result)).commit()
        BMXCore.getInstance().updateAuthData()
        BMXCore.getInstance().updateNetComponent(DomainManager.getApi())
        // Passing an absolute URL on the account host overrides the Retrofit base URL.
        val region = BMXCore.getInstance().netComponent?.retrofit?.create(OAuthAPI::class.java)?.getRegions("$authEndpoint/api/mobile/regions/")?.execute()
            ?: throw IllegalStateException("netComponent has not initialized")
        Log.i("BmxCore", "User regions response code:", region.code(), ", body: " + region.body())
        // Stays "na" when the call fails or returns no regions; otherwise the first entry wins, so
        // ["r1","r2"] gives "r1".
        var regionString = "na"
        if (region.isSuccessful) {
            val size = region.body()?.regions?.size ?: 0
            if (size > 0) {
                regionString = region.body()!!.regions!![0]
            } else {
                Log.e("BmxCore", "Could not get user region")
            }
        } else {
            Log.e("BmxCore", "Could not get user region")
        }

        prefs.edit().putString("region", regionString).commit()

        // Rebuilt a second time, after the region has been committed.
        BMXCore.getInstance().updateNetComponent(DomainManager.getApi())
        val retrofit = BMXCore.getInstance().netComponent?.retrofitJsonAPI
            ?: throw IllegalStateException("netComponent has not initialized")

        retrofit.let{ rJson ->
            val info: Response<User> = rJson.create(ApiUser::class.java).getInfo().execute()
            Log.i("BmxCore", "User info response code:", info.code())
            val apiUser = info.body()
            if(info.isSuccessful && apiUser != null){
                BMXCore.getInstance().apiUser = apiUser
                val documentUserType = Types.newParameterizedType(Document::class.java, User::class.java)
                val documentUserAdapter = BMXCore.getInstance().appComponent.moshi.adapter<Document<User>?>(documentUserType)
                // Stored as a JSON:API document, the format getUserFromStorage parses.
                val document = apiUser.context.asObjectDocument() as Document<User>
                val userData = documentUserAdapter.toJson(document)
                val edit = prefs.edit()
                edit.putString("user", userData)
                // apply saves asynchronously, unlike the commits above.
                edit.apply()
                // Fired after the user JSON has been queued for saving.
                BMXCore.getInstance().events.sessionListener().onLoggedIn()
            } else {
                throw IOException("Cannot get user info")
            }
        }
    }
}
