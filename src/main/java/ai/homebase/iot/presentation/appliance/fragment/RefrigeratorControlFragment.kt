/*
 * Shows and edits an LG refrigerator's fridge, freezer, convertible section and water filter. The
 * fragment reads the Device from its arguments and passes it, with the current user and
 * DeviceService, to RefrigeratorControlPresenter, which was built with this fragment as its view.
 * The overridden view methods fill the temperature buttons, swap loading indicators and post top
 * banners. Temperature choices from ClimateButton or TemperaturePicker listeners go to the
 * presenter's save methods. Pull-to-refresh fetches the device again through DeviceViewModel and
 * re-initialises the presenter. onResume and onPause start and stop the presenter and the channel
 * subscriptions as a pair.
 */
package ai.homebase.iot.presentation.appliance.fragment

import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentRefrigeratorControlBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.domain.model.LgRefrigerator.RefrigeratorProperties.RefrigeratorModule
import ai.homebase.iot.domain.model.LgRefrigerator.RefrigeratorProperties.RefrigeratorModule.ModuleType
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.presentation.appliance.presenter.RefrigeratorControlPresenter
import ai.homebase.iot.presentation.climate.cv.ClimateButton
import ai.homebase.iot.presentation.climate.dialog.PickerSelectListener
import ai.homebase.iot.presentation.climate.dialog.TemperaturePicker
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

/**
 * Create this fragment through newInstance so that the DEVICE_KEY argument exists. setupUI reads
 * that argument with requireArguments and a hard cast, so a fragment without it throws.
 */
class RefrigeratorControlFragment : BaseFragment<DeviceViewModel, FragmentRefrigeratorControlBinding>(),
    IRefrigeratorControl {

    /**
     * These injected lateinit fields are filled by setupDagger's inject call. Reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The presenter is built when the fragment is constructed, so it exists before any lifecycle
     * callback. It receives its user, device and service later, in setupUI.
     */
    private val mPresenter: RefrigeratorControlPresenter = RefrigeratorControlPresenter(this)

    /**
     * Holds the device from the arguments. A refresh re-initialises the presenter but never
     * reassigns this field, so its id and buildingId always stay those of the device passed to
     * newInstance.
     */
    private lateinit var device: Device

    override fun setupDagger() {
        this.getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The provider is scoped to this fragment, so repeated calls while the fragment lives
        // return the same DeviceViewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[DeviceViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_refrigerator_control
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // get returns Any?, so the cast throws if the argument is missing or is not a Device.
        device = requireArguments().get(DEVICE_KEY) as Device
        arguments?.let {
            // The argument is read a second time here. The presenter is given the user from
            // appManager.requireUser() together with that device.
            mPresenter.init((appManager.requireUser()), it.get(DEVICE_KEY) as Device, deviceService)
        }
        with(self) {
            swipeRefresh.setOnRefreshListener {
                val currentUser = appManager.requireUser()
                with(viewModel) {
                    // The refresh uses the id of the originally passed device. The callback clears
                    // the spinner before branching, so the spinner stops on both failure and
                    // success.
                    refreshDevice(this@RefrigeratorControlFragment.device.id, currentUser.actorId, currentUser.actorType) {
                        self.swipeRefresh.isRefreshing = false
                        // A null result is treated as a failed refresh. Failure banners in this
                        // fragment pass true as the second argument, and success banners pass
                        // false.
                        if(it == null) {
                            (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.failed_to_update_device), true)
                        } else {
                            // Re-initialises the presenter from the refresh result and casts it to
                            // LgRefrigerator, so a successful refresh must return an LgRefrigerator.
                            mPresenter.init(
                                currentUser,
                                it as LgRefrigerator,
                                deviceService
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each subscription started here is matched by an unsubscribe in the next onPause.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        subscribeToChannels()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
        unsubscribeFromChannels()
    }

    /**
     * Returns silently when the fragment is detached or no app configuration is loaded. The host
     * activity is cast to DeviceNav without a check.
     */
    override fun onDeviceHelpSelected() {
        val act = activity ?: return
        val appConfiguration = appManager.appConfiguration ?: return
        (act as DeviceNav).onDeviceFAQSelected(appConfiguration.faqs.homebaseRefrigeratorFaqUrl)
    }

    /**
     * Each button is configured only when its module exists. A missing module leaves its button
     * untouched here, and setViewState hides it. For example, with a null freezer, buttonFreezer
     * gets no range and no listener.
     */
    override fun setupListeners(device: LgRefrigerator) {
        device.properties?.fridge?.also {
            self.buttonFridge.setCurrentTemperature(
                current = it.targetTemperature,
                min = it.minTemperature,
                max = it.maxTemperature,
                recommended = it.recommendedTemperature,
                isFahrenheit = it.units == ClimateUnit.Fahrenheit,
                module = getString(R.string.fridge),
            )
            // The first lambda opens the button's own picker. The chosen value then comes back
            // through onTemperatureUpdate and is forwarded to the presenter.
            self.buttonFridge.setClickListener(
                { self.buttonFridge.showTemperaturePicker(childFragmentManager) },
                object : ClimateButton.TemperatureClickListener {
                    override fun onTemperatureUpdate(newTemp: Int) {
                        mPresenter.saveUpdatedFridgeTemperature(newTemp)
                    }
                }
            )
        }
        device.properties?.freezer?.also {
            self.buttonFreezer.setCurrentTemperature(
                current = it.targetTemperature,
                min = it.minTemperature,
                max = it.maxTemperature,
                recommended = it.recommendedTemperature,
                isFahrenheit = it.units == ClimateUnit.Fahrenheit,
                module = getString(R.string.freezer),
            )
            self.buttonFreezer.setClickListener(
                { self.buttonFreezer.showTemperaturePicker(childFragmentManager) },
                object : ClimateButton.TemperatureClickListener {
                    override fun onTemperatureUpdate(newTemp: Int) {
                        mPresenter.saveUpdatedFreezerTemperature(newTemp)
                    }
                }
            )
        }
        // The convertible row has no ClimateButton, so its click goes to the presenter.
        // startTemperaturePicker is the view method that can open a picker for any module type.
        self.textViewConvertibleLabel.setOnClickListener { mPresenter.onConvertibleTemperatureSelected() }
        self.textViewActivityLog.setOnClickListener { mPresenter.onActivityLogSelected() }
        self.constraintReportIssueWrapper.setOnClickListener { mPresenter.onReportAnIssueSelected() }
    }

    /**
     * Example: if the tenant's building has the same id as device.buildingId, its name becomes the
     * title. If the building is null or the ids differ, the generic refrigerator string is used.
     * This reads the lateinit device, so it must run after setupUI.
     */
    override fun updateParentSettings() {
        val act = activity ?: return
        // Tenant's building name when it is this device's building, otherwise a generic title
        val title = userRoleService.requireTenant().building?.let { listOf(it) }?.firstOrNull { it.id == device.buildingId }?.buildingName
            ?: getString(R.string.refrigerator)

        (act as ToolbarMap).setOptionsMenu(R.menu.menu_device_help)
        // After the cast above, act is smart-cast to ToolbarMap, so these title and icon calls are
        // ToolbarMap calls.
        act.setViewTitle(title)
        act.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    override fun startTemperaturePicker(module: RefrigeratorModule) {
        // Every type other than Fridge or Freezer, Convertible included, gets the convertible
        // title.
        val title = when (module.type) {
            ModuleType.Fridge -> getString(R.string.fridge).let { it }
            ModuleType.Freezer -> getString(R.string.freezer).let { it }
            else -> getString(R.string.convertible).let { it }
        }
        val picker = TemperaturePicker.newInstance(
            current = module.targetTemperature,
            min = module.minTemperature,
            max = module.maxTemperature,
            recommended = module.recommendedTemperature,
            isFahrenheit = module.units == ClimateUnit.Fahrenheit,
            module = title,
        )
        with(picker) {
            // The listener is attached right after show and belongs to this picker instance only.
            show(this@RefrigeratorControlFragment.childFragmentManager, TemperaturePicker.TAG)
            addPickerSelectListener(object: PickerSelectListener {
                override fun onTemperatureSelected(temperature: Int) {
                    // The selection is routed with the same type split as the title, so a
                    // convertible pick reaches saveUpdatedConvertibleTemperature.
                    when (module.type) {
                        ModuleType.Fridge -> mPresenter.saveUpdatedFridgeTemperature(temperature)
                        ModuleType.Freezer -> mPresenter.saveUpdatedFreezerTemperature(temperature)
                        else -> mPresenter.saveUpdatedConvertibleTemperature(temperature)
                    }
                }
            })
        }
    }

    /**
     * Returns without a banner when the fragment is detached. For Fridge and Freezer it also
     * resets the button's range and current value before building the banner text.
     */
    override fun showSettingUpdate(module: RefrigeratorModule) {
        context ?: return
        val act = activity ?: return

        val unit = getString(if(module.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
        val settingUpdate: String = when (module.type) {
            ModuleType.Fridge -> {
                self.buttonFridge.setCurrentTemperature(
                    current = module.targetTemperature,
                    min = module.minTemperature,
                    max = module.maxTemperature,
                    recommended = module.recommendedTemperature,
                    isFahrenheit = module.isFahrenheit(),
                    module = getString(R.string.fridge),
                )
                // Example: a Fridge module with target 37 in Fahrenheit gives the
                // refrigerator_set_to string, a space, then "37" followed directly by the
                // unit_fahrenheit string.
                String.format(
                    Locale.getDefault(),
                    "%s %d%s",
                    getString(R.string.refrigerator_set_to),
                    module.targetTemperature,
                    unit
                )
            }
            ModuleType.Freezer -> {
                self.buttonFreezer.setCurrentTemperature(
                    current = module.targetTemperature,
                    min = module.minTemperature,
                    max = module.maxTemperature,
                    recommended = module.recommendedTemperature,
                    isFahrenheit = module.isFahrenheit(),
                    module = getString(R.string.freezer),
                )
                String.format(
                    Locale.getDefault(),
                    "%s %d%s",
                    getString(R.string.freezer_set_to),
                    module.targetTemperature,
                    unit
                )
            }

            // The convertible branch changes no view and only builds the banner text. Its status
            // label is set by refreshConvertible.
            ModuleType.Convertible -> {
                    String.format(
                        Locale.getDefault(),
                        "%s %d%s",
                        getString(R.string.convertible_set_to),
                        module.targetTemperature,
                        unit
                    )
            }

            else -> {
                // An unexpected type writes the whole module as JSON to the error log. The banner
                // then shows this fixed English text, which is not localised.
                val moduleDump = Gson().toJson(module, RefrigeratorModule::class.java)
                Logger.error("Unknown RefrigeratorModule Type: $moduleDump")
                String.format("Unknown module type")
            }
        }
        (act as SnackBarMap).displayTopBanner(settingUpdate, false)
    }

    /**
     * Failure banners pass true as the second argument, matching the refresh-failure path.
     */
    override fun showSettingsUpdatedFailure() {
        val act = activity ?: return
        val failedSettingsUpdate: String = getString(R.string.oops_try_again)
        (act as SnackBarMap).displayTopBanner(failedSettingsUpdate, true)
    }

    /**
     * This mirrors showProgressBar: each branch undoes exactly what the matching branch there did.
     */
    override fun hideProgressBar(module: RefrigeratorModule) {
        context ?: return
        when (module.type) {
            ModuleType.Fridge -> {
                self.buttonFridge.stopLoading()
            }

            ModuleType.Freezer -> {
                self.buttonFreezer.stopLoading()
            }

            else -> {
                    // Any type other than Fridge or Freezer restores the convertible row by hiding
                    // the spinner and showing the chevron and status text again.
                    self.progressBarConvertible.visibility = View.GONE
                    self.imageViewConvertibleChevron.visibility = View.VISIBLE
                    self.textViewConvertibleStatus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fridge and Freezer use the button's own loading state. Every other type swaps the
     * convertible row's chevron and status for its progress bar.
     */
    override fun showProgressBar(module: RefrigeratorModule) {
        context ?: return
        when (module.type) {
            ModuleType.Fridge -> {
                self.buttonFridge.startLoading()
            }
            ModuleType.Freezer -> {
                    self.buttonFreezer.startLoading()
            }
            else -> {
                    self.progressBarConvertible.visibility = View.VISIBLE
                    self.imageViewConvertibleChevron.visibility = View.GONE
                    self.textViewConvertibleStatus.visibility = View.GONE
            }
        }
    }

    override fun setDeviceName(name: String) {
        self.textViewDeviceName.text = name
    }

    /**
     * Example: a target of 4 in Celsius gives the set_to string, then "4" followed by the
     * unit_celsius string, then a space and the chevron_right string.
     */
    override fun refreshFridge(device: RefrigeratorModule, isSingle: Boolean) {
        val unit = getString(if(device.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
        val fridgeTemperature = String.format(
            Locale.getDefault(),
            "%s %d%s %s",
            getString(R.string.set_to),
            device.targetTemperature,
            unit,
            getString(R.string.chevron_right)
        )
        self.buttonFridge.setButtonText(fridgeTemperature)
    }

    /**
     * Uses the same text format as refreshFridge, but it returns early when the fragment is
     * detached.
     */
    override fun refreshFreezer(device: RefrigeratorModule, isSingle: Boolean) {
        context ?: return
        val unit = getString(if(device.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
        val freezerTemperature = String.format(
            Locale.getDefault(),
            "%s %d%s %s",
            getString(R.string.set_to),
            device.targetTemperature,
            unit,
            getString(R.string.chevron_right)
        )
        self.buttonFreezer.setButtonText(freezerTemperature)
    }

    /**
     * Unlike the fridge and freezer text, this omits the chevron string because the row has its
     * own chevron image.
     */
    override fun refreshConvertible(device: RefrigeratorModule) {
        context ?: return
        val unit = getString(if(device.isFahrenheit()) R.string.unit_fahrenheit else R.string.unit_celsius)
        val convertibleTemperature = String.format(
            Locale.getDefault(),
            "%s %d%s",
            getString(R.string.set_to),
            device.targetTemperature,
            unit
        )
        self.textViewConvertibleStatus.text = convertibleTemperature
    }

    /**
     * The status text comes from the Filter model's getFilterStatusText.
     */
    override fun refreshFilterStatus(device: LgRefrigerator.RefrigeratorProperties.Filter) {
        context ?: return
        self.textViewRefrigeratorFreshWaterFilter.text = device.getFilterStatusText()
    }

    /**
     * Example: isEnabled true gives the power_saver_mode string, a space, then the enabled string.
     */
    override fun showPowerSaveModeUpdate(isEnabled: Boolean) {
        context ?: return
        val act = activity ?: return
        val status = getString(if (isEnabled) R.string.enabled else R.string.disabled)
        val refrigeratorPowerMode = String.format(
            Locale.getDefault(),
            "%s %s",
            getString(R.string.power_saver_mode),
            status
        )
        (act as SnackBarMap).displayTopBanner(refrigeratorPowerMode, false)
    }

    /**
     * Hides each section whose property is null. Nothing in this fragment makes a hidden section
     * visible again, so a module that appears after a later update stays hidden.
     */
    override fun setViewState(properties: LgRefrigerator.RefrigeratorProperties) {
        context ?: return
        if (properties.filter == null) {
            self.constraintWaterFilter.gone()
        }
        if (properties.convertible == null) {
            self.constraintConvertible.gone()
        }
        if (properties.fridge == null) {
            self.buttonFridge.gone()
        }
        if (properties.freezer == null) {
            self.buttonFreezer.gone()
        }
    }

    /**
     * The refrigerator is upcast to Device for DeviceNav.showActivityLog.
     */
    override fun startActivityLog(refrigerator: LgRefrigerator) {
        val act = activity ?: return
        (act as DeviceNav).showActivityLog(refrigerator as Device)
    }

    override fun startReportIssue() {
        val act = activity ?: return
        (act as DeviceNav).reportProblem()
    }

    /**
     * An invalid user is handled by logging out through appManager.
     */
    override fun onInvalidUser() {
        appManager.logout()
    }

    override fun getViewModelClass(): Class<DeviceViewModel> {
        return DeviceViewModel::class.java
    }

    companion object {
        /**
         * Built from the class's simple name and used to prefix the argument key.
         */
        val TAG = RefrigeratorControlFragment::class.java.simpleName
        val DEVICE_KEY = "$TAG:DEVICE"

        /**
         * The device is stored as a Parcelable under DEVICE_KEY, which is the key that setupUI
         * reads back with get and a cast.
         */
        fun newInstance(device: Device): RefrigeratorControlFragment {
            val args = Bundle().apply {
                putParcelable(DEVICE_KEY, device)
            }
            return RefrigeratorControlFragment().apply { arguments = args }
        }
    }

}
