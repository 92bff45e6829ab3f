/*
 * Models a JSON:API "panels" resource with an optional name, extending APIResource's equality.
 */
package com.elnorel.sdk.core.rest

import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "panels")
class Panel(
    var name: String? = null
) : APIResource() {
    /**
     * Two panels are equal only when APIResource.equals holds and their names match, so two null
     * names count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Panel) return false
        if (!super.equals(other)) return false

        if (name != other.name) return false

        return true
    }

    /**
     * Adds the name to the parent hash, using 0 for a null name, so equal panels hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Panel(id=$id, name=$name)"
    }
}
