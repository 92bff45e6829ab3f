/*
 * Identifies a lock by id and type; currentFirmware is a nullable FirmwareVersion.
 */
package ai.homebase.telmetia.domain.model

data class SimpleLock(val id: String, val type: String, val currentFirmware: FirmwareVersion?)
