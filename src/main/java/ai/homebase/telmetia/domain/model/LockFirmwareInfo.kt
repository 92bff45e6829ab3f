/*
 * Groups a SimpleLock with a list of FirmwareVersion entries, compared by value.
 */
package ai.homebase.telmetia.domain.model

data class LockFirmwareInfo(
    val fwVersions: List<FirmwareVersion>,
    val simpleLock: SimpleLock
)
