/*
 * Values for which part of a device name is being picked during renaming.
 */
package ai.homebase.iot.presentation.enums

enum class DeviceRenameSelectState { RoomName, RoomNumber, DeviceName, DeviceNumber }
