package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

import java.util.ArrayList

import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

/**
 * Represents a single resident or occupant associated with a unit
 */
@JsonApi(type = "tenants")
class Tenant(

        /** The id of the unit that the tenant was a member of. */
        @field:Json(name = "unit_id")
        var unitId: Long = -1)
        : APIResource() {

    /**
     * Each getter resolves its relationship through context on every call. A missing link gives
     * null, or an empty list for panels.
     */
    private var unit: HasOne<Unit>? = null
    private var building: HasOne<Building>? = null
    private var panels: HasMany<Panel>? = null

        /** Returns the unit associated with the tenant. */
        fun getUnit(): Unit? = unit?.get(context)
        /** Returns the building where the tenant resides. */
    fun getBuilding(): Building? = building?.get(context)
        /** Returns a List of panels associated with the tenant. */
    fun getPanels(): List<Panel> = panels?.get(context) ?: ArrayList()

    /**
     * Compares resolved relationships, so tenants whose units, buildings and panels are equal
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tenant) return false
        if (!super.equals(other)) return false

        if (unitId != other.unitId) return false
        if (getUnit() != other.getUnit()) return false
        if (getBuilding() != other.getBuilding()) return false
        if (getPanels() != other.getPanels()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + unitId.hashCode()
        result = 31 * result + (getUnit()?.hashCode() ?: 0)
        result = 31 * result + (getBuilding()?.hashCode() ?: 0)
        result = 31 * result + getPanels().hashCode()
        return result
    }

    override fun toString(): String {
        // Leaves out relationships, so printing never resolves them.
        return "Tenant(id=$id, unitId=$unitId)"
    }


}
