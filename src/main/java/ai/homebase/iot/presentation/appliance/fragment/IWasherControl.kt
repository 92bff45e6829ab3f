/*
 * Declares the view contract for a washer control screen, built on IDeviceFAQ. It covers setting
 * up and refreshing views from power and remote-enabled flags, showing main and mini washer
 * states, dialogs, progress and cycle messages, and opening the activity log or maintenance
 * creation for a Device.
 */
package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.iot.presentation.interfaces.IDeviceFAQ

interface IWasherControl : IDeviceFAQ {

    fun setupDeviceViews(isOn: Boolean, isRemoteEnabled: Boolean)

    fun refreshWasherView(isOn: Boolean, isRemoteEnabled: Boolean)

    fun setWasherStatePaused(mod: LgWasher.WasherProperties.WasherModule, delay: String, endTime: String)

    fun setWasherStateInProgress(mod: LgWasher.WasherProperties.WasherModule, delay: String, endTime: String)

    fun onInvalidUser()

    fun setMiniStateStandBy()

    fun setMiniStateComplete()

    /**
     * Unlike setWasherStateInProgress, the mini variant takes only the module and end time, with
     * no delay string.
     */
    fun setMiniStateInProgress(mod: LgWasher.WasherProperties.WasherModule, endTime: String)

    fun showActivityLog(device: Device)

    fun showCreateMaintenance(device: Device)

    fun setWasherState(state: String)

    fun hideMini()

    fun setupListeners()

    fun updateParentSettings()

    fun setDeviceName(deviceName: String)

    fun updateDevice(device: LgWasher)

    fun showMiniNotAvailableDialog()

    fun showProgressBar(shouldShowBlack: Boolean)

    fun hideProgressBar()

    fun showMiniWasherStartDialog()

    fun showMiniWasherStopDialog()

    fun showStopCycleMessage()

    fun showStartCycleMessage()
}
