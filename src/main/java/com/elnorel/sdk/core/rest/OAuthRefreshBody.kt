/*
 * Holds an OAuth refresh-token request body whose client id and secret default to values read from
 * AccountManager, and construction also calls AccountManager.loadCredentials().
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.AccountManager

internal class OAuthRefreshBody(val refresh_token: String,
                       private val isTestServer: Boolean,
                       val grant_type: String = "refresh_token",
                       val client_id: String? = AccountManager.getClientId(),
                       val client_secret: String? = AccountManager.getClientSecret()) {

    /**
     * Kotlin evaluates the default arguments before this block, so client_id and client_secret are
     * read before loadCredentials runs.
     */
    init {
        AccountManager.loadCredentials()
    }
}
