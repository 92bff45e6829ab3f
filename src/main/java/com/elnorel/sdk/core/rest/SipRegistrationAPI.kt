package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The account's SIP credentials on the accounts server: token and username.
 */
internal interface SipRegistrationAPI {
    @GET
    fun getToken(@Url url: String): Call<AccountTokens>

    @GET
    fun getUsername(@Url url: String): Call<AccountUsernames>
}

/** {"tokens": {"sip": "..."}} */
internal data class AccountTokens(val tokens: SipValue? = null)

/** {"usernames": {"sip": "..."}} */
internal data class AccountUsernames(val usernames: SipValue? = null)

internal data class SipValue(val sip: String? = null)
