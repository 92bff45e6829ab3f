/*
 * Immutable state for the device log screen, which starts out loading with no logs.
 */
package ai.homebase.iot.presentation.device.vm

import ai.homebase.iot.domain.model.DeviceLog

data class DeviceLogViewState(
    val isLoading: Boolean = true,
    val deviceLogs: List<DeviceLog> = emptyList()
)
