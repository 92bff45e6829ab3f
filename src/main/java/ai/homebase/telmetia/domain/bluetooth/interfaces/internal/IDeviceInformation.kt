/*
 * Exposes read-only connection and authentication flags for a Bluetooth device.
 */
package ai.homebase.telmetia.domain.bluetooth.interfaces.internal

interface IDeviceInformation {
	val isConnected: Boolean
	val isDisconnected: Boolean
	val isAuthenticated: Boolean
}
