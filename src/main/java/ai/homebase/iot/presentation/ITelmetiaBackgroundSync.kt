/*
 * Callback contract that receives Telmetia task status updates from a background sync.
 */
package ai.homebase.iot.presentation

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia

interface ITelmetiaBackgroundSync {
    fun onStatusUpdate(taskStatus: Telmetia.TaskStatus)
}
