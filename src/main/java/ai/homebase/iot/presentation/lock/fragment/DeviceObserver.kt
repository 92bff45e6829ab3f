/*
 * Passes each Device emitted by an observed source to the lock fragment's refreshUi, so the screen
 * redraws for every update.
 */
package ai.homebase.iot.presentation.lock.fragment

import ai.homebase.iot.domain.model.Device

import androidx.lifecycle.Observer

internal class DeviceObserver(
    private val fragment: SchlageLockControlFragment
) : Observer<Device> {

    override fun onChanged(newDevice: Device) {
        newDevice ?: return
        fragment.refreshUi(newDevice)
    }
}
