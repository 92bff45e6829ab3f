/*
 * Groups a hub id, nullable type and space name with its devices.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType

data class Hub(
    val id: Int,
    val type: HubType?,
    val spaceName: String?,
    val devices: List<Device>
)
