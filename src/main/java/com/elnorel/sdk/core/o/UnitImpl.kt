/*
 * Snapshots a REST Unit as a BMXUnit with a display name and an id, and compares units by both.
 */
package com.elnorel.sdk.core.o

import com.elnorel.sdk.core.interfaces.BMXUnit
import com.elnorel.sdk.core.rest.Unit

internal class UnitImpl(unit: Unit) : BMXUnit {
    /**
     * When present, the type prefixes the label with a space: type "Apt" and label "12" give "Apt
     * 12", and a null type gives just "12".
     */
    private val unitName: String = ((unit.unitType?.let { "$it " }) ?: "") + "${unit.label}"
    private val unitId: Long = unit.longId

    override val name: String
        get() = unitName
    override val id: Long
        get() = unitId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnitImpl) return false

        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnitImpl(name='$name', id=$id)"
    }

}
