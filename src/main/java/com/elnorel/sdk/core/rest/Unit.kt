/*
 * Models a JSON:API "units" resource with type, label and floor number. The annotations map the
 * snake_case JSON keys unit_type and floor_number onto the Kotlin properties. Equality, hashing
 * and toString build on APIResource.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "units")
class Unit(
    @field:Json(name = "unit_type")
    var unitType: String? = null,
    var label: String? = null,
    @field:Json(name = "floor_number")
    var floorNumber: String? = null
) : APIResource() {
    /**
     * Two units are equal only when the APIResource part is equal and all three fields match; two
     * nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Unit) return false
        if (!super.equals(other)) return false

        if (unitType != other.unitType) return false
        if (label != other.label) return false
        if (floorNumber != other.floorNumber) return false

        return true
    }

    /**
     * Folds each field into the parent hash with multiplier 31, using 0 for null, so units that
     * are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (unitType?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (floorNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Unit(id=$id, unitType=$unitType, label=$label, floorNumber=$floorNumber)"
    }
}
