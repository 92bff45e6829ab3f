package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.presentation.interfaces.IDeviceFAQ

/**
 * View contract for the dryer screen. In refreshViewState, callers may leave out endTime and
 * timeRemaining, which then default to null.
 */
interface IDryerControl : IDeviceFAQ {

    /**
     * Used to show a list of Activities that have occurred with the Device
     *
     * @param device the [Device]
     */
    fun showActivityLog(device: Device)

    /**
     * Used to report a problem with the Device
     *
     * @param device the [Device]
     */
    fun showCreateMaintenance(device: Device)

    /**
     * Configure Onclick Listeners
     */
    fun setupListeners()

    /***
     * Update parent views i.e. Update Title etc.
     */
    fun updateParentSettings()

    /**
     * This method initializes the Views and sets listeners.
     */
    fun setupDeviceViews(dryer: LgDryer)

    /**
     * refresh the views from the dryer properties
     */
    fun refreshViews(dryer: LgDryer.DryerProperties)

    /**
     * refresh displayed state of dryer
     */
    fun refreshViewState(state: String, endTime: String? = null, timeRemaining: String? = null)

    /**
     * Each call should be matched by hideProgressBar. isDark is passed through to whichever
     * progress style the implementation uses.
     */
    fun showProgressBar(isDark: Boolean)
    fun hideProgressBar()
    fun saveDevice(device: Device)
    fun onInvalidUser()
}
