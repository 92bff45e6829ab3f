package ai.homebase.iot.presentation

import ai.homebase.iot.domain.model.Device

import java.util.UUID

/**
 * A default-built wrapper gets a fresh random id, so identical device lists still compare unequal.
 */
data class DeviceListWrapper(val id: UUID = UUID.randomUUID(), val devices: List<Device> = listOf()) {
    // Wrappers are compared by id only, not by their device lists
    override fun equals(other: Any?): Boolean = (other as? DeviceListWrapper)?.id == id

    override fun hashCode(): Int = id.hashCode()
}
