/*
 * Lists the Home, Away and Night climate shortcuts for one device and lets the user edit each one.
 * Tapping a row records its type in ClimateShortcutSetupVM and opens ClimateShortcutSetupFragment
 * for the same device. That fragment fetches the view model from this fragment's ViewModel store.
 * Results come back through climateSetting, where only the edited slot is replaced and the whole
 * ClimateShortCuts object is written to UserDevicePreferences. refreshUi reloads the object from
 * preferences and fills in each row's secondary text.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentClimateShortcutBinding
import ai.homebase.iot.domain.helpers.ClimateShortCutSetting
import ai.homebase.iot.domain.helpers.ClimateShortCuts
import ai.homebase.iot.domain.helpers.UserDevicePreferences
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.presentation.climate.ClimateSettingService
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM.ShortcutType
import ai.homebase.iot.presentation.ext.getIotComponent

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ClimateShortcutFragment:
    BaseFragment<ClimateShortcutSetupVM, FragmentClimateShortcutBinding>() {
    companion object {
        val TAG = ClimateShortcutFragment::class.java.simpleName
        val DEVICE_KEY = "$TAG:DEVICE"
        /**
         * The device travels as a Parcelable under DEVICE_KEY. The lazy device property reads it
         * back, so instances must come from newInstance.
         */
        fun newInstance(device: Device): ClimateShortcutFragment {
            return ClimateShortcutFragment().apply {
                val options = Bundle()
                options.putParcelable(DEVICE_KEY, device)
                arguments = options
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userDevicePreferences: UserDevicePreferences

    @Inject
    lateinit var appManager: ApplicationManager

    private lateinit var climateShortcuts: ClimateShortCuts
    /**
     * requireArguments throws if the fragment was created without newInstance. The cast assumes
     * the stored value is a Device.
     */
    private val device: Device by lazy {
        requireArguments()[DEVICE_KEY] as Device
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_climate_shortcut
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * The type is stored before navigation so the setting that later arrives on climateSetting can
     * be routed to the matching slot.
     */
    override fun setupUI() {
        self.lineHome.setOnClickListener {
            viewModel.setShortcutType(ShortcutType.Home)
            startSetup()
        }
        self.lineAway.setOnClickListener {
            viewModel.setShortcutType(ShortcutType.Away)
            startSetup()
        }
        self.lineNight.setOnClickListener {
            viewModel.setShortcutType(ShortcutType.Night)
            startSetup()
        }
        // Only the matching slot is overwritten, so the other two shortcuts keep the values loaded
        // in refreshUi. Any other type leaves the object unchanged, but it is still saved.
        viewModel.climateSetting.observe(this, {
            when (it.type) {
                ShortcutType.Home -> climateShortcuts.home = it.settings
                ShortcutType.Away -> climateShortcuts.away = it.settings
                ShortcutType.Night -> climateShortcuts.night = it.settings
                else -> {
                }
            }
            userDevicePreferences.climateShortcuts = climateShortcuts
        })
    }

    /**
     * This reloads from preferences every time it runs, so the rows show what was just saved after
     * returning from setup.
     */
    override fun updateParentSettings() {
        refreshUi()
        (activity as? ToolbarMap)?.setViewTitle("Climate shortcuts")
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }


    private fun refreshUi() {
        // This is where climateShortcuts is first assigned. The climateSetting observer writes
        // into it, so this must run before any setting is delivered. If nothing is stored, a fresh
        // ClimateShortCuts is used and unset slots show not_set.
        climateShortcuts = userDevicePreferences.climateShortcuts ?: ClimateShortCuts()
        self.lineAway.setTextSecondary(
            climateShortcuts.away?.let { getDescription(it) } ?: getString(R.string.not_set)
        )
        self.lineHome.setTextSecondary(
            climateShortcuts.home?.let { getDescription(it) } ?: getString(R.string.not_set)
        )
        self.lineNight.setTextSecondary(
            climateShortcuts.night?.let { getDescription(it) } ?: getString(R.string.not_set)
        )
    }

    private fun getDescription(settings: ClimateShortCutSetting): String {
        return ClimateSettingService.getDescription(settings, getString(R.string.symbol_degree))
    }

    /**
     * Navigation happens only when the activity implements FragmentNavMap. Otherwise the tap just
     * changes the shortcut type.
     */
    private fun startSetup() {
        (activity as? FragmentNavMap)?.apply {
            startMenuFragment(
                ClimateShortcutSetupFragment.newInstance(device),
                ClimateShortcutSetupFragment.TAG
            )
        }
    }

    override fun getViewModelClass(): Class<ClimateShortcutSetupVM> {
        return ClimateShortcutSetupVM::class.java
    }
}
