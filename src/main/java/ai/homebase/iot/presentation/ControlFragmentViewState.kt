/*
 * Immutable screen state holding a loading flag, one presence flag per device category and the
 * device list.
 */
package ai.homebase.iot.presentation

import ai.homebase.iot.domain.model.Device

data class ControlFragmentViewState (
    val isLoading: Boolean = true,
    val hasLocks: Boolean = false,
    val hasLights: Boolean = false,
    val hasClimates: Boolean = false,
    val hasAppliances: Boolean = false,
    val devices: List<Device> = listOf()
){
    /**
     * Counts distinct deviceType values; types lock, lock, light give 2, and an empty list gives
     * 0.
     */
    val deviceTypeCount: Int
        get() = devices.map { device -> device.deviceType }.toSet().size

}
