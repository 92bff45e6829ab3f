/*
 * Models a call as a JSON:API resource of type "calls", read and written through Moshi under the
 * snake_case names given in the field annotations, with one-to-one links to a unit and a user.
 * Every constructor parameter has a default, so a call can be built with no arguments: type starts
 * as VOIP, notificationType as VISITOR and panelId as -1. equals, hashCode and toString all use
 * the parent's state (equals and hashCode only), every field and both links.
 */
package com.elnorel.sdk.call.rest

import com.elnorel.sdk.core.rest.APIResource
import com.elnorel.sdk.core.rest.Unit
import com.elnorel.sdk.core.rest.User
import com.squareup.moshi.Json
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "calls")
class Call constructor(
        var guid: String? = null,
        @field:Json(name = "panel_name") var panelName: String? = null,
        @field:Json(name = "call_type") var type: Type = Type.VOIP,
        @field:Json(name = "panel_id") var panelId: Long? = -1,
        @field:Json(name = "panel_sip") var panelSIP: String? = null,
        @field:Json(name = "notification_type") var notificationType: NotificationType = NotificationType.VISITOR,
        @field:Json(name = "medium_url") var imageMediumUrl: String? = null,
        @field:Json(name = "logged_at") var loggedAt: Date? = null
) : APIResource() {

    /**
     * Outside this class the two links can only be read, and nothing shown here assigns them.
     */
    var unit: HasOne<Unit>? = null
        private set
    var user: HasOne<User>? = null
        private set

    /**
     * The wire name and value for APP are "mobile", so the constant's name does not match what is
     * sent or received.
     */
    enum class Type(val value: String) {
        @Json(name = "voip") VOIP("voip"),
        @Json(name = "mobile") APP("mobile")
    }

    enum class NotificationType(val value: String) {
        @Json(name = "visitor") VISITOR("visitor"),
        @Json(name = "delivery") DELIVERY("delivery")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Call) return false
        // Two calls whose own fields all match are still unequal if the parent's equality fails.
        if (!super.equals(other)) return false

        if (guid != other.guid) return false
        if (panelName != other.panelName) return false
        if (type != other.type) return false
        if (panelId != other.panelId) return false
        if (panelSIP != other.panelSIP) return false
        if (notificationType != other.notificationType) return false
        if (imageMediumUrl != other.imageMediumUrl) return false
        if (loggedAt != other.loggedAt) return false
        if (user != other.user) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the parent's hash and folds in the same fields that equals compares,
        // multiplying by 31 at each step and counting a null as 0, so equal calls get equal
        // hashes.
        var result = super.hashCode()
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (panelName?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (panelId?.hashCode() ?: 0)
        result = 31 * result + (panelSIP?.hashCode() ?: 0)
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + (imageMediumUrl?.hashCode() ?: 0)
        result = 31 * result + (loggedAt?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // panelName is printed under the label "name".
        return "Call(guid=$guid, name=$panelName, type=$type, panelId=$panelId, panelSIP=$panelSIP, notificationType=$notificationType, imageMediumUrl=$imageMediumUrl, loggedAt=$loggedAt, user=$user, unit=$unit)"
    }


}
