/*
 * Picks the SIP host from the endpoint type reported by BMXCall.instance.core, then passes it
 * through DomainManager.addLocationAPIPrefix before returning it.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.EndpointType

/**
 * Resolves the SIP domain for the configured endpoint type.
 */
object SipHostProvider {

    private const val PRODUCTION_HOST = "sip.intercom.example"
    private const val STAGING_HOST = "siptest.intercom.example"
    private const val SANDBOX_HOST = "sipsandbox.intercom.example"

    fun getSipDomain(): String {
        // SANDBOX and STAGING get their own hosts; any other endpoint type falls through to the
        // production host.
        return when (BMXCall.instance.core.getEndpointType()) {
            EndpointType.SANDBOX -> SANDBOX_HOST
            EndpointType.STAGING -> STAGING_HOST
            else -> PRODUCTION_HOST
        }.let { DomainManager.addLocationAPIPrefix(it) }
    }
}
