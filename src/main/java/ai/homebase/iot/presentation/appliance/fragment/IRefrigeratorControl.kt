package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.presentation.interfaces.IDeviceFAQ

/**
 * View contract for the refrigerator screen. Progress display, setting updates and the temperature
 * picker are each scoped to one RefrigeratorModule, so fridge, freezer and convertible drawer can
 * be in different states at once. showSettingUpdate is for successful changes only, and failures
 * go through showSettingsUpdatedFailure instead.
 */
interface IRefrigeratorControl : IDeviceFAQ {

    /**
     * This method initializes the Views and sets listeners.
     */
    fun setupListeners(device: LgRefrigerator)

    /**
     * This method sets the device name.
     */
    fun setDeviceName(name: String)

    /**
     * This method sets the view states.
     */
    fun setViewState(properties: LgRefrigerator.RefrigeratorProperties)

    /**
     * Used to show a list of Activities that have occurred with the Device
     */
    fun startActivityLog(refrigerator: LgRefrigerator)
    /**
     * Used to report an issue with the Device
     *
     */
    fun startReportIssue()

    /**
     * Update parent views i.e. Update Title etc.
     */
    fun updateParentSettings()

    /**
     * This method shows the freezer.
     */
    fun refreshFreezer(device: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule, isSingle: Boolean)
    /**
     * This method shows the fridge.
     */
    fun refreshFridge(device: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule, isSingle: Boolean)

    /**
     * This method shows the Convertible Drawer.
     */
    fun refreshConvertible(device: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule)

    /**
     * This method shows the Power Save mode [Enabled/Disabled].
     */
    fun showPowerSaveModeUpdate(isEnabled: Boolean)
    /**
     * This method shows the status of the Water Filter.
     */
    fun refreshFilterStatus(device: LgRefrigerator.RefrigeratorProperties.Filter)

    /**
     * This method shows progress view for Adjustments.
     */
    fun showProgressBar(module: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule)

    /**
     * This method updates the view after receiving a successful change to the fridge/freezer.
     */
    fun showSettingUpdate(module: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule)

    /**
     * This method hides progress view for Adjustments.
     */
    fun hideProgressBar(module: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule)

    /**
     * Start edit temperature mode for selected module
     */
    fun startTemperaturePicker(module: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule)

    /**
     * Show notification of a failed Settings Update
     */
    fun showSettingsUpdatedFailure()

    /**
     * Invalid user
     */
    fun onInvalidUser()
}
