/*
 * Shows one climate device, either a thermostat or another climate unit, and lets the user change
 * its mode, goal temperature and fan speed, run saved home, away and night shortcuts, and open
 * schedules, the activity log and maintenance. The device arrives as a parcelable argument, is
 * read in setupUI or updateParentSettings, and is handed to ClimateVM.init. Updates come back
 * through the deviceState observer and the events collector, which call the internal refresh and
 * status methods. Most UI work is wrapped in launchWhenResumed, so work queued while the fragment
 * is paused waits until it resumes. Mode, temperature and fan changes go to ClimateVM with
 * listener objects that call back into this fragment.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentClimateBinding
import ai.homebase.iot.domain.helpers.ClimateShortCutSetting
import ai.homebase.iot.domain.helpers.ClimateShortCuts
import ai.homebase.iot.domain.helpers.UserDevicePreferences
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.domain.model.ThermostatPolicySetting
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.interfaces.IClimateModel
import ai.homebase.iot.presentation.climate.ClimateVM
import ai.homebase.iot.presentation.climate.ThermostatEvents
import ai.homebase.iot.presentation.climate.cv.ClimateButton
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBButton

import android.app.AlertDialog
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import java.util.Locale

import javax.inject.Inject

class ClimateFragment : BaseFragment<ClimateVM, FragmentClimateBinding>() {

    /**
     * Internal so the observer, listener and coroutine helpers can read it. Whichever of setupUI
     * or updateParentSettings runs first sets it, and reading it before either runs throws.
     */
    internal lateinit var device: Device

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var unleashApi: UnleashApi

    /**
     * Filled only in updateParentSettings. The shortcut buttons read its home, away and night
     * slots from here.
     */
    private lateinit var climateShortcuts: ClimateShortCuts

    @Inject
    lateinit var userDevicePreferences: UserDevicePreferences

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built from the same injected factory on first use. Only
     * pull-to-refresh uses it.
     */
    private val deviceViewModel: DeviceViewModel? by lazy {
        ViewModelProvider(this, vmFactory)[DeviceViewModel::class.java]
    }

    override fun setupDagger() {
        // Fills the @Inject fields, and vmFactory is unset until this runs. Both setupViewModel
        // and deviceViewModel depend on it.
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel =
            ViewModelProvider(this, vmFactory)[ClimateVM::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_climate
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // Tied to the view lifecycle, so this whole setup waits for resume and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Throws if the fragment was built without arguments, and the cast throws if the
            // stored value is not a Device.
            device = requireNotNull(arguments).get(CLIMATE_DEVICE) as Device

            // Called with the signed-in user before any observer or listener is attached below.
            viewModel.init(device, getAppManager().requireUser())
            if (device is Thermostat) {
                HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.Thermostat)
            } else {
                HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.AirConditioner)
            }

            // Reloads this device for the current user's actor id and type. The result is
            // delivered to SetupUiDeviceCallback.
            self.swipeRefresh.setOnRefreshListener {
                val user = getAppManager().requireUser()
                deviceViewModel?.refreshDevice(
                    device.id,
                    user.actorId,
                    user.actorType,
                    SetupUiDeviceCallback(this@ClimateFragment)
                )
            }

            setupListeners()

            // Auto mode is offered only for devices that are not a Thermostat.
            if (device is Thermostat) {
                self.buttonAuto.gone()
            } else {
                self.buttonAuto.visible()
            }

            // Each new deviceState value is handled by ClimateDeviceObserver, with the fragment as
            // the lifecycle owner.
            viewModel.deviceState.observe(this@ClimateFragment, ClimateDeviceObserver(this@ClimateFragment))

            // The cast assumes every device shown here implements IClimateModel. In Off or Auto
            // mode a dialog explains the mode and no picker opens. Otherwise the picker opens and
            // the chosen goal goes to GoalTemperatureListener.
            self.climateButton.setClickListener({
                val model = device as IClimateModel
                if (model.mode == ClimateMode.Off ||
                    model.mode == ClimateMode.Auto) {
                    showDeviceIsOffDialog()
                } else {
                    self.climateButton.showTemperaturePicker(childFragmentManager)
                }
            }, GoalTemperatureListener(this@ClimateFragment))

            // Each shortcut button vibrates first and then runs the matching saved shortcut. When
            // that slot is null, only the vibration happens.
            self.shortcutHome.setOnClickListener {
                hapticService.doSingleShortVibrate()
                climateShortcuts.home?.let { it1 -> executeShortcut(it1) }
            }

            self.shortcutAway.setOnClickListener {
                hapticService.doSingleShortVibrate()
                climateShortcuts.away?.let { it1 -> executeShortcut(it1) }
            }

            self.shortcutNight.setOnClickListener {
                hapticService.doSingleShortVibrate()
                climateShortcuts.night?.let { it1 -> executeShortcut(it1) }
            }

            // The editor is added on top of this fragment by the host activity. Nothing happens if
            // the activity is not a FragmentNavMap.
            self.lineThermostatShortcutSetup.setOnClickListener {
                val fragment = ClimateShortcutFragment.newInstance(device)
                val tag = ClimateShortcutFragment.TAG
                (activity as? FragmentNavMap)?.addFragment(
                    fragment,
                    this@ClimateFragment,
                    tag
                )
            }

            // Schedules only exist for thermostats
            (device as? Thermostat)?.devicePolicySettings?.let { devicePolicySettings ->
                if (unleashApi.isMobileDeviceAutomationAllowed()) {
                    // Shown only for a Thermostat with non-null policy settings while the
                    // automation flag allows it. In every other case the row keeps its layout
                    // visibility.
                    self.lineThermostatSchedule.visible()
                    self.lineThermostatSchedule.setOnClickListener {
                        viewModel.showThermostatScheduleDialog(devicePolicySettings)
                    }
                }
            }

            // Collection starts only after all listeners and the observer above are attached.
            handleEvents()
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // collect suspends for as long as the scope lives, so it gets its own coroutine and
            // setupUI's coroutine can finish.
            viewModel.events.collect(HandleEventsCollector(this@ClimateFragment))
        }
    }

    override fun getViewModelClass(): Class<ClimateVM> {
        return ClimateVM::class.java
    }


    override fun updateParentSettings() {
        lifecycleScope.launchWhenResumed {
            // Re-read from preferences on every call. A missing entry becomes an empty
            // ClimateShortCuts, so the shortcut slots read as unset.
            climateShortcuts = userDevicePreferences.climateShortcuts ?: ClimateShortCuts()
            // This can run before setupUI's coroutine has set device, so it reads the argument
            // itself when needed.
            if (!::device.isInitialized) {
                device = requireArguments().get(CLIMATE_DEVICE) as Device
            }
            // The title is the tenant's building name when its id equals device.buildingId. With
            // no building or a different id, the air-conditioner title string is used, for
            // thermostats too.
            activity?.let { currentActivity ->
                val buildingName =
                    listOfNotNull(userRoleService.requireTenant().building).find { it.id == device.buildingId }?.buildingName
                        ?: getString(R.string.fragment_title_air_conditioner)

                (currentActivity as ToolbarMap).also {
                    it.setViewTitle(buildingName)
                    it.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
                    it.setOptionsMenu(0)
                }
            }
        }
    }

    fun onDeviceHelpSelected() {
        lifecycleScope.launchWhenResumed {
            // Does nothing while the app configuration is not loaded or when the activity is not a
            // DeviceNav.
            val appConfig = getAppManager().appConfiguration ?: return@launchWhenResumed
            (activity as? DeviceNav)?.onDeviceFAQSelected(appConfig.faqs.homebaseLgAcFaqUrl)
        }
    }

    /**
     * Runs on the fragment's lifecycle scope rather than the view's, and it is started from
     * setupUI.
     */
    private fun setupListeners() {
        lifecycleScope.launchWhenResumed {
            self.buttonCool.setClickListener {
                setModeCool()
            }
            self.buttonHeat.setClickListener {
                setModeHeat()
            }
            self.buttonOff.setClickListener {
                setModeOff()
            }
            self.buttonAuto.setClickListener {
                setModeAuto()
            }
            self.hbDeviceLineLog.setOnClickListener {
                showActivityLog(device)
            }
            self.hbDeviceLineMaintenance.setOnClickListener {
                showCreateMaintenance(device)
            }
            // Does nothing when the device reports no fan speed. In Off mode it shows a dialog
            // instead of the picker.
            self.hbDeviceLineFanSpeed.setOnClickListener {
                (device as IClimateModel).fanSpeed?.let { it1 ->
                    if ((device as IClimateModel).mode == ClimateMode.Off) {
                        showDisableFanSpeedDialog()
                    } else {
                        showFanSpeedPicker(it1)
                    }
                }
            }
        }
    }

    /**
     * These wrappers let the observer and listener objects call in at any time. The helper then
     * runs only once the fragment is resumed.
     */
    internal fun refreshUi(climateDevice: Device) {
        lifecycleScope.launchWhenResumed {
            refreshUiCoroutine(climateDevice, this@ClimateFragment)
        }
    }

    internal fun refreshView(device: Device?) {
        lifecycleScope.launchWhenResumed {
            // A null device is ignored.
            device?.let { refreshViewCoroutine(it, this@ClimateFragment) }
        }
    }

    /**
     * The argument order differs between these two methods: here current comes before goal, while
     * setClimateStatus takes goal first. Each forwards the values in its helper's own order.
     */
    internal fun setDeviceStatus(mode: ClimateMode, currentTemp: Int, goalTemp: Int, unit: ClimateUnit) {
        lifecycleScope.launchWhenResumed {
            setDeviceStatusCoroutine(unit, this@ClimateFragment, mode, currentTemp, goalTemp)
        }
    }

    internal fun setClimateStatus(mode: ClimateMode, goalTemp: Int, currentTemp: Int, unit: ClimateUnit) {
        lifecycleScope.launchWhenResumed {
            setClimateStatusCoroutine(mode, goalTemp, currentTemp, this@ClimateFragment, unit)
        }
    }


    private fun showActivityLog(device: Device) {
        lifecycleScope.launchWhenResumed {
            (activity as? DeviceNav)?.showActivityLog(device)
        }
    }

    private fun showCreateMaintenance(device: Device) {
        lifecycleScope.launchWhenResumed {
            (activity as? DeviceNav)?.reportProblem()
        }
    }

    /**
     * Informational only, so the OK button has no action.
     */
    private fun showDisableFanSpeedDialog() {
        lifecycleScope.launchWhenResumed {
            AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(R.string.dialog_disable_fan_speed_title)
                .setMessage(R.string.dialog_disable_fan_speed_message)
                .setPositiveButton(R.string.okay, null)
                .show()
        }
    }

    private fun showDeviceIsOffDialog() {
        lifecycleScope.launchWhenResumed {
            AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(R.string.text_mode)
                .setMessage(R.string.dialog_climate_mode_is_off)
                .setPositiveButton(R.string.okay, null)
                .show()
        }
    }
    /**
     * Reads preferences directly, not the cached climateShortcuts. Each button is visible only if
     * its slot holds a setting, and with nothing saved all three are hidden.
     */
    internal fun refreshShortcuts() {
        lifecycleScope.launchWhenResumed {
            val shortcuts = userDevicePreferences.climateShortcuts
            if (shortcuts != null && shortcuts.home != null) {
                self.shortcutHome.visible()
            } else {
                self.shortcutHome.gone()
            }
            if (shortcuts != null && shortcuts.away != null) {
                self.shortcutAway.visible()
            } else {
                self.shortcutAway.gone()
            }
            if (shortcuts != null && shortcuts.night != null) {
                self.shortcutNight.visible()
            } else {
                self.shortcutNight.gone()
            }
        }
    }

    private fun executeShortcut(shortcut: ClimateShortCutSetting) {
        lifecycleScope.launchWhenResumed {
            executeShortcutCoroutine(shortcut, this@ClimateFragment)
        }
    }

    internal fun setFanSpeed(fanSpeed: ClimateFanSpeed) {
        lifecycleScope.launchWhenResumed {
            viewModel.updateFanSpeed(fanSpeed, SetFanSpeedStatusListener(this@ClimateFragment))
        }
    }

    internal fun setGoalTemperature(goal: Int, mode: ClimateMode) {
        lifecycleScope.launchWhenResumed {
            viewModel.updateTemperature(goal, mode, SetGoalTemperatureStatusListener(this@ClimateFragment))
        }
    }

    /**
     * The request reaches ClimateVM at once, and only the status handling waits for resume. The
     * other three mode setters follow the same pattern.
     */
    internal fun setModeCool() {
        viewModel.updateMode(ClimateMode.Cool) { status ->
            lifecycleScope.launchWhenResumed {
                setModeCoolStatus(status)
            }
        }
    }

    internal fun setModeHeat() {
        viewModel.updateMode(ClimateMode.Heat) { status ->
            lifecycleScope.launchWhenResumed {
                setModeHeatStatus(status)
            }
        }
    }

    internal fun setModeOff() {
        viewModel.updateMode(ClimateMode.Off) { status ->
            lifecycleScope.launchWhenResumed {
                setModeOffStatus(status)
            }
        }
    }

    internal fun setModeAuto() {
        viewModel.updateMode(ClimateMode.Auto) { status ->
            lifecycleScope.launchWhenResumed {
                setModeAutoStatus(status)
            }
        }
    }

    internal fun showCustomScheduleDialog(policySettings: List<ThermostatPolicySetting>) {
        lifecycleScope.launchWhenResumed {
            // The subtitle comes first, then each setting's automation text in list order with no
            // separator added here. An empty list shows only the subtitle.
            var message = getString(R.string.custom_schedule_dialog_subtitle)

            policySettings.forEach { setting ->
                val text = viewModel.buildAutomationItem(setting)
                message += text.asString(requireContext())
            }

            AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setTitle(R.string.custom_schedule_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.okay, null)
                .show()
        }
    }

    companion object {
        val TAG = ClimateFragment::class.java.simpleName
        /**
         * Derived from the class name, so the key is "ClimateFragment:CLIMATE". newInstance writes
         * the device under it, and setupUI and updateParentSettings read it back.
         */
        val CLIMATE_DEVICE = "$TAG:CLIMATE"
        fun newInstance(device: Device) = ClimateFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CLIMATE_DEVICE, device)
            }
        }
    }
}
