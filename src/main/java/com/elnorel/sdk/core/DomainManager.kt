package com.elnorel.sdk.core

import android.content.SharedPreferences
import android.text.TextUtils

/**
 * This class is used for managing the endpoint urls
 */

object DomainManager{

    /**
     * Only the api and forgot-password URLs use baseDomain. The accounts URLs are literal and
     * never get a region prefix.
     */
    const val baseDomain = "vendor.example"
    private const val httpsScheme = "https://"
    private const val prodApiUrl = "${httpsScheme}api.$baseDomain/mobile/v3/"
    private const val testApiUrl = "${httpsScheme}apitest.$baseDomain/mobile/v3/"
    private const val sandboxApiUrl = "${httpsScheme}apisandbox.$baseDomain/mobile/v3/"
    private const val prodForgotPasswordUrl = "${httpsScheme}user.$baseDomain/users/forgot_password"
    private const val testForgotPasswordUrl = "${httpsScheme}usertest.$baseDomain/users/forgot_password"
    private const val sandboxForgotPasswordUrl = "${httpsScheme}usersandbox.$baseDomain/users/forgot_password"

    private const val prodAccountsUrl = "${httpsScheme}accounts.vendor.example"
    private const val testAccountsUrl = "${httpsScheme}accountstest.vendor.example"
    private const val sandboxAccountsUrl = "${httpsScheme}accountssandbox.vendor.example"

    /**
     * A setting: when set (e.g. "https://127.0.0.1:8443"), the API, accounts and forgot-password
     * URLs keep their paths but go to this server instead of the vendor's hosts.
     */
    @Volatile
    var localServer: String? = null

    private fun routed(url: String): String {
        val server = localServer ?: return url
        val path = url.indexOf('/', url.indexOf("://") + 3)
        return server.trimEnd('/') + if (path < 0) "" else url.substring(path)
    }

    /**
     * Worked out on every read, so it follows the current endpoint type and stored region.
     */
    val forgotPasswordUrl : String
        get() {
            val forgotURL = when (BMXCore.getInstance().getEndpointType()) {
                EndpointType.PROD -> prodForgotPasswordUrl
                EndpointType.STAGING -> testForgotPasswordUrl
                EndpointType.SANDBOX -> sandboxForgotPasswordUrl
            }
            return routed(addLocationAPIPrefix(forgotURL))
        }

    /**
     * Takes a domain url and adds the region code to the base domain
     * @param domain Full domain url
     * @return String ~ domain with Location information added
     */
    @Keep
    fun addLocationAPIPrefix(domain: String,sp: SharedPreferences = BMXCore.getInstance().appComponent.getSharedPreferences()):String {
        // "na" is the default region; "na" or an empty region leaves the domain unchanged.
        val locationCode = sp.getString("region", "na")
        val URL: String
        if ("na" != locationCode && !TextUtils.isEmpty(locationCode)) {
            val prefix = "$locationCode."
            val bIndex = domain.indexOf("://")
            if (bIndex == -1) {
                // Without a scheme the prefix is simply prepended: "api.vendor.example" becomes
                // "xx.api.vendor.example".
                URL = prefix + domain
            } else {
                URL = domain.substring(0, bIndex + 3) + prefix + domain.substring(bIndex + 3)
            }
        } else {
            URL = domain
        }
        return URL
    }
    /**
     * @param endpoint The endpoint domain to be used. Defaults to the current environment
     * @return String ~ URL For the Mobile API
     */
    @Keep
    fun getApi(endpoint:EndpointType = BMXCore.getInstance().getEndpointType(), sp: SharedPreferences = BMXCore.getInstance().appComponent.getSharedPreferences()): String{
        return routed(addLocationAPIPrefix(when(endpoint){
            EndpointType.PROD -> prodApiUrl
            EndpointType.STAGING -> testApiUrl
            EndpointType.SANDBOX -> sandboxApiUrl
        }, sp))
    }

    /**
     * @param endpoint The endpoint domain to be used. Defaults to the current environment
     * @return String ~ URL for the Account Settings Api
     */
    @Keep
    fun getAccountApi(endpoint:EndpointType = BMXCore.getInstance().getEndpointType()): String {
        // Unlike getApi, the result is not passed through addLocationAPIPrefix, so the region
        // never affects it.
        return routed(when(endpoint){
            EndpointType.PROD -> prodAccountsUrl
            EndpointType.STAGING -> testAccountsUrl
            EndpointType.SANDBOX -> sandboxAccountsUrl
        })
    }

}
