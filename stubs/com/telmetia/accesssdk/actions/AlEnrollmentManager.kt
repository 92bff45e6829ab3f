// Stand-in for the enrolment and rights managers of the Telmetia mobile-access SDK (no registry serves it):
// enrols the phone and hands out payloads for the rights granted in AlStandIn.
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.exceptions.AlInvalidAccessRightException
import com.telmetia.accesssdk.listeners.IAlListener
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPullPayloadsRequest
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.telmetia.accesssdk.models.AlPullRightsResponse

class AlEnrollmentManager {
    private var listener: IAlListener<AlEnrollDeviceResponse>? = null

    fun setEnrollDeviceListener(enrollListener: IAlListener<AlEnrollDeviceResponse>) {
        listener = enrollListener
    }

    fun enrollDevice(request: AlEnrollDeviceRequest) {
        val integrationId = request.integration
        when {
            AlSdkConfiguration.config == null -> listener?.onError(IllegalStateException("SDK not configured"))
            request.token.isNullOrBlank() || integrationId == null ->
                listener?.onError(IllegalArgumentException("id token and integration id are required"))
            else -> listener?.onSuccess(AlEnrollDeviceResponse(AlStandIn.enroll(), integrationId))
        }
    }
}

class AlRightsManager {
    private var rightsListener: IAlListener<AlPullRightsResponse>? = null
    private var payloadsListener: IAlListener<AlPullPayloadsResponse>? = null

    fun setPullAccessRightsListener(listener: IAlListener<AlPullRightsResponse>) {
        rightsListener = listener
    }

    fun setPullAccessPayloadsListener(listener: IAlListener<AlPullPayloadsResponse>) {
        payloadsListener = listener
    }

    fun pullAccessRights(request: AlPullRightsRequest) {
        if (AlStandIn.enrolledDeviceId == null) {
            rightsListener?.onError(IllegalStateException("device not enrolled"))
        } else {
            rightsListener?.onSuccess(AlPullRightsResponse(AlStandIn.grantedRights.toList()))
        }
    }

    fun pullAccessPayloads(request: AlPullPayloadsRequest) {
        val deviceId = AlStandIn.enrolledDeviceId
        val right = AlStandIn.grantedRights.firstOrNull { it.id == request.right }
        when {
            deviceId == null -> payloadsListener?.onError(IllegalStateException("device not enrolled"))
            right == null -> payloadsListener?.onError(AlInvalidAccessRightException("no right ${request.right}"))
            else -> payloadsListener?.onSuccess(AlPullPayloadsResponse(request.payloadRequests.mapNotNull { it.type }
                .map { AlPayload(right.id, deviceId, it, AlStandIn.tokenFor(right.id, deviceId)) }))
        }
    }
}
