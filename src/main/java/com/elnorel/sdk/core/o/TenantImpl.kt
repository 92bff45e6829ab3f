/*
 * Copies a REST Tenant into a BMXTenant at construction: the id, the unit wrapped in UnitImpl, the
 * building's door flag, and each panel as a DoorPanel tagged with this tenant's id so openDoor can
 * find the tenant again. Equality uses only id and panels.
 */
package com.elnorel.sdk.core.o

import com.elnorel.sdk.core.interfaces.BMXPanel
import com.elnorel.sdk.core.interfaces.BMXTenant
import com.elnorel.sdk.core.interfaces.BMXUnit
import com.elnorel.sdk.core.rest.Tenant

/**
 * Implementation of BMXTenant interface
 * @param tenant Tenant instance
 */
internal class TenantImpl(tenant: Tenant) : BMXTenant {

    private val tenantId: Long = tenant.longId

    override val id: Long
        get() = tenantId

    override val unit: BMXUnit? = tenant.getUnit()?.let { unit -> UnitImpl(unit) }

    override val panels: MutableList<BMXPanel> = mutableListOf()

    /**
     * A tenant with no building gets false.
     */
    override val isOpenDoorEnabled: Boolean = tenant.getBuilding()?.isDoorButtonEnabled ?: false

    init {
        tenant.getPanels().forEach { panel ->
            panels.add(DoorPanel(panel.name ?: "", panel.longId, id))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TenantImpl) return false

        if (id != other.id) return false
        // List equality here depends on order and on DoorPanel's data-class values.
        if (panels != other.panels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + panels.hashCode()
        return result
    }

}
