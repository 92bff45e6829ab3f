/*
 * Holds the rename screen's state as an immutable value, with defaults that start on room-name
 * selection and a hidden action button, and joins its four name parts into one display name.
 */
package ai.homebase.iot.presentation.light.rename

import ai.homebase.iot.presentation.enums.DeviceRenameSelectState

data class DeviceRenameViewState(
    val selectionState: DeviceRenameSelectState = DeviceRenameSelectState.RoomName,
    val roomName: String = "",
    val roomNumber: String = "",
    val deviceName: String = "",
    val deviceNumber: String = "",
    val showActionButton: Boolean = false,
    val actionButtonLoading: Boolean = false,
) {
    /**
     * Blank parts are skipped and each later part gets a leading space, so "Kitchen", blank,
     * "Lamp", "2" gives "Kitchen Lamp 2".
     */
    val fullName: String
        get() {
            var name = ""
            if (roomName.isNotBlank()) {
                name += roomName
            }
            if (roomNumber.isNotBlank()) {
                name += " $roomNumber"
            }
            if (deviceName.isNotBlank()) {
                name += " $deviceName"
            }
            if (deviceNumber.isNotBlank()) {
                name += " $deviceNumber"
            }
            return name
        }
}
