package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.presentation.interfaces.IDeviceFAQ

/**
 * View contract for the dishwasher screen, called by DishwasherControlPresenter.
 */
interface IDishwasherControl : IDeviceFAQ {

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
     * Device name
     *
     * @param: name
     */
    fun setDeviceName(name: String)

    /**
     * Device status, with the door status (if any)
     *
     * @param: state
     * @param: doorStatus
     */
    fun setStatus(state: String, doorStatus: String? = null)

    /**
     * Both values are shown exactly as passed, so callers supply text that is already formatted.
     */
    fun setStatusInProgress(endTime: String, timeRemaining: String)
}
