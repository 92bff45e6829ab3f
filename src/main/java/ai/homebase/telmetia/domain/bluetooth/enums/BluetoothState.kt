package ai.homebase.telmetia.domain.bluetooth.enums

/**
 * Each value backs exactly one Telmetia.TaskStatus.BleState object.
 */
enum class BluetoothState {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY
}
