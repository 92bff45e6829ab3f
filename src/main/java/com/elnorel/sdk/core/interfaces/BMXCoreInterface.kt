/*
 * Declares the SDK core's contract: endpoint type, current user, event manager and config access,
 * an OAuth flow that builds an authorization Intent and then processes the returned Intent,
 * token-based authorization with an optional callback, an authorization check and sign-out.
 */
package com.elnorel.sdk.core.interfaces

import android.content.Intent

import com.elnorel.sdk.core.BMXConfig
import com.elnorel.sdk.core.EndpointType
import com.elnorel.sdk.core.EventManager
import com.elnorel.sdk.core.RequestCallBack
import com.elnorel.sdk.core.rest.AuthToken

interface BMXCoreInterface {
    fun getEndpointType(): EndpointType
    fun getUser(): BMXUser?
    fun getEvents(): EventManager
    fun setConfig(configSettings: BMXConfig)
    fun authorize(authToken: AuthToken, callBack: RequestCallBack? = null)
    fun processAuthorizationResponse(data: Intent)
    fun getAuthorizationRequestIntent(redirectUri: String): Intent?
    fun authProvider(): AuthTokens?
    fun isAuthorized(): Boolean
    fun signOut()
}
