// Stand-in for the request/response models of the Telmetia mobile-access SDK, which no registry serves.
package com.telmetia.accesssdk.models

import android.app.Application
import com.telmetia.accesssdk.enums.AlPayloadState
import com.telmetia.accesssdk.enums.AlPayloadType
import java.util.UUID

class AlConfig {
    var key: UUID? = null
        private set
    var app: Application? = null
        private set

    fun setSubscriptionKey(subscriptionKey: UUID): AlConfig = apply { key = subscriptionKey }
    fun setApplication(application: Application): AlConfig = apply { app = application }
}

/** A credential for one access right on one enrolled phone; [token] is what a lock checks. */
data class AlPayload(val rightId: String, val deviceId: String, val payloadType: AlPayloadType, val token: String)

class AlAccessRequest {
    var requestPayload: AlPayload? = null
        private set

    fun setPayload(alPayload: AlPayload): AlAccessRequest = apply { requestPayload = alPayload }
}

data class AlAccessResponse(val state: AlPayloadState, val serialNumber: String)

class AlEnrollDeviceRequest {
    var token: String? = null
        private set
    var integration: UUID? = null
        private set

    fun setIdToken(idToken: String): AlEnrollDeviceRequest = apply { token = idToken }
    fun setIntegrationId(id: UUID): AlEnrollDeviceRequest = apply { integration = id }
}

data class AlEnrollDeviceResponse(val deviceId: String, val integrationId: UUID)

data class AlRight(val id: String, val name: String)

class AlPullRightsRequest {
    var fresh = false
        private set

    fun setIgnoreCache(ignore: Boolean): AlPullRightsRequest = apply { fresh = ignore }
}

data class AlPullRightsResponse(val rights: List<AlRight?>)

class AlPayloadsRequest {
    var type: AlPayloadType? = null
        private set

    fun setPayloadType(payloadType: AlPayloadType): AlPayloadsRequest = apply { type = payloadType }
}

class AlPullPayloadsRequest {
    var token: String? = null
        private set
    var right: String? = null
        private set
    var fresh = false
        private set
    val payloadRequests = mutableListOf<AlPayloadsRequest>()

    fun setAccessToken(accessToken: String): AlPullPayloadsRequest = apply { token = accessToken }
    fun setRightId(id: String): AlPullPayloadsRequest = apply { right = id }
    fun setIgnoreCache(ignore: Boolean): AlPullPayloadsRequest = apply { fresh = ignore }
    fun addPayloadRequests(request: AlPayloadsRequest): AlPullPayloadsRequest = apply { payloadRequests.add(request) }
}

data class AlPullPayloadsResponse(val payloads: List<AlPayload>)
