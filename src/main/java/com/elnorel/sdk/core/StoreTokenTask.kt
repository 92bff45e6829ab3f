/*
 * Completes sign-in for an OAuthResult that was already obtained, as one blocking task. It commits
 * the token, rebuilds the network component, and stores the region, falling back to "na". It then
 * fetches the user, SIP token and SIP username, and writes those three with one final commit
 * before reporting login. Any failure after the region throws IOException before that commit, so
 * the user and SIP values are not saved, while the token and region already committed remain.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ApiUser
import com.elnorel.sdk.core.rest.OAuthAPI
import com.elnorel.sdk.core.rest.OAuthResult
import com.elnorel.sdk.core.rest.SipRegistrationAPI
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Types
import moe.banana.jsonapi2.Document
import java.io.IOException

internal class StoreTokenTask(private val result: OAuthResult) : () -> Unit {
    override fun invoke() {
        val authEndpoint = DomainManager.getAccountApi()

        val prefs = BMXCore.getInstance().appComponent.sharedPreferences
        val editor = prefs.edit()
        val oAuthResultAdapter = BMXCore.getInstance().appComponent.moshi.adapter(OAuthResult::class.java)
        // Committed synchronously before updateAuthData and updateNetComponent run.
        editor.putString("access_token", oAuthResultAdapter?.toJson(result)).commit()
        BMXCore.getInstance().updateAuthData()
        BMXCore.getInstance().updateNetComponent(DomainManager.getApi())
        val retrofitJson = BMXCore.getInstance().netComponent?.retrofit
        val region = retrofitJson
            ?.create(OAuthAPI::class.java)
            ?.getRegions("$authEndpoint/api/mobile/regions/")
            ?.execute()
            ?: throw IllegalStateException("netComponent has not initialized")

        region.body().also {
            Log.i("BmxCore", "User regions response code:", region.code(), ", body: $it")
        }
        // regions[0] is used only when the call succeeded and the list is non-empty. A null body,
        // null list, failed call or empty list yields "na" and logs an error.
        val regionString = region.body()?.regions?.let { regions ->
            if (region.isSuccessful && regions.size > 0) regions[0] else null
        } ?: "na".also {
            Log.e("BmxCore", "Could not get user region")
        }

        prefs.edit().putString("region", regionString).commit()

        BMXCore.getInstance().updateNetComponent(DomainManager.getApi())
        val retrofit = BMXCore.getInstance().netComponent?.retrofitJsonAPI
        val info = retrofit?.create(ApiUser::class.java)?.getInfo()?.execute()
            ?: throw IllegalStateException("netComponent has not initialized")
        Log.i("BmxCore", "User info response code:", info.code())
        val apiUser = info.body()
        if (!info.isSuccessful || apiUser == null) {
            throw IOException("Cannot get user info")
        }
        BMXCore.getInstance().apiUser = apiUser

        val documentUserType = Types.newParameterizedType(
            Document::class.java, User::class.java
        )
        val documentUserAdapter = BMXCore.getInstance().appComponent.moshi.adapter<Document<User>?>(
            documentUserType
        )
        val document = apiUser.context.asObjectDocument() as Document<User>
        val userData = documentUserAdapter.toJson(document)
        val edit = prefs.edit()
        // Only staged in the editor; it is written by the commit at the end.
        edit.putString("user", userData)

        // GET Sip token information
        val url = DomainManager.getAccountApi() + "/api/v1/account/tokens/"
        val sipApi = BMXCore.getInstance().netComponent?.retrofit
            ?.create(SipRegistrationAPI::class.java)
            ?: throw IllegalStateException("netComponent has not initialized")
        val token = sipApi.getToken(url).execute()
        Log.i("BmxCore", "get Sip Token response code:", token.code())
        // The body is checked before isSuccessful, so a failed call with no body reports "Sip
        // token is null".
        val sipToken = token.body()?.tokens?.sip
            ?: throw IOException("Sip token is null")
        if (!token.isSuccessful) throw IOException("Cannot get sip token")

        // Store token
        edit.putString("sip_token", sipToken)

        // GET Sip username information
        val username = sipApi
            .getUsername("${DomainManager.getAccountApi()}/api/v1/account/usernames/")
            .execute()
        Log.i("BmxCore", "get Sip Token response code:", username.code())
        // Same ordering as the token: a missing username is reported before the status is checked.
        val sipUsername = username.body()?.usernames?.sip
            ?: throw IOException("Sip username is null")
        if (!username.isSuccessful) throw IOException("Cannot get sip username")

        // Store Username
        edit.putString("sip_username", sipUsername)
        // One commit writes the user, SIP token and SIP username together.
        edit.commit()
        // Reached only when all three fetches succeeded.
        BMXCore.getInstance().events.sessionListener().onLoggedIn()
    }
}
