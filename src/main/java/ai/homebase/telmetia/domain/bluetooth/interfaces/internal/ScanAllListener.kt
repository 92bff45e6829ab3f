package ai.homebase.telmetia.domain.bluetooth.interfaces.internal

import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice

/**
 * Notified with each device found by a scan-all search.
 */
interface ScanAllListener {
	/**
	 * This function gets called when a BLE device has been discovered
	 */
	fun onDeviceFound(device: DiscoveredAlDevice)
}
