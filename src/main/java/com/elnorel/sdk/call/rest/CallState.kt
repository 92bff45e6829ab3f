/*
 * Holds one status report for a call as a JSON:API resource of type "call_statuses": the status,
 * whether several devices took part, and when it was created. The report links to a single Call,
 * which details resolves on demand. equals and hashCode cover the parent's state and the three
 * fields, but not the call link.
 */
package com.elnorel.sdk.call.rest

import com.elnorel.sdk.core.rest.APIResource
import com.squareup.moshi.Json
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "call_statuses")
class CallState constructor(
        var status: CallStatus = CallStatus.UNKNOWN,
        @field:Json(name = "multiple_devices") var multipleDevices: Boolean = false,
        @field:Json(name = "created_at") var createdAt: Date? = null
) : APIResource() {

    /**
     * Private, so callers reach the linked call only through details.
     */
    private var call: HasOne<Call>? = null

    /**
     * Gives null when there is no link; otherwise the link is looked up using the context
     * inherited from APIResource.
     */
    val details: Call? get() = call?.get(context)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallState) return false
        if (!super.equals(other)) return false

        if (status != other.status) return false
        if (multipleDevices != other.multipleDevices) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + multipleDevices.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only the three fields, under a label that differs from the class name.
        return "SipCallState(status=$status, multipleDevices=$multipleDevices, createdAt=$createdAt)"
    }


}
