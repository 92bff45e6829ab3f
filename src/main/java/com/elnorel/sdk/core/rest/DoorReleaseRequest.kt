package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "open_door")
class DoorReleaseRequest(
    @field:Json(name = "release_method") var releaseMethod: String? = null
) : APIResource() {
    // relationship getters are renamed on the JVM so they don't clash with the resolving getters below
    var panel: HasOne<Panel>? = null
        @JvmName("getPanelRelationship") get
    var unit: HasOne<Unit>? = null
        @JvmName("getUnitRelationship") get

    /**
     * Resolves against this resource's context; returns null when no relationship is set.
     */
    fun getPanel(): Panel? = panel?.get(context)

    fun getUnit(): Unit? = unit?.get(context)

    companion object {
        // Known releaseMethod values; the field itself accepts any string or null.
        const val RELEASE_METHOD_FRONT_DOOR_VIEW = "front_door_view"
        const val RELEASE_METHOD_MOBILE = "mobile"
    }
}
