/*
 * Third shortcut step: a wheel listing every ClimateFanSpeed name, with the chosen speed stored
 * via setFanSpeed in the ClimateShortcutSetupVM found through ClimateShortcutFragment.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.LayoutPickerBinding
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM
import androidx.lifecycle.ViewModelProvider

class ShortcutSetupStep3 : BaseFragment<BaseVM, LayoutPickerBinding>() {

    companion object {

        val TAG: String = ShortcutSetupStep3::class.java.simpleName

        fun newInstance() = ShortcutSetupStep3()
    }

    /**
     * Null when no fragment is found for that tag, which turns each setFanSpeed call into a no-op.
     */
    private val shortcutVm by lazy {
        getFragment(ClimateShortcutFragment.TAG)
            ?.let { ViewModelProvider(it).get(ClimateShortcutSetupVM::class.java) }
    }

    override fun getContentView(): Int = R.layout.layout_picker

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getTAG(): String = TAG

    override fun setupUI() {
        setupPicker()
    }

    private fun setupPicker() {
        self.tvTitle.text = getString(R.string.select_fan_speed)

        // Names appear in enum declaration order, so a wheel position is also the index into
        // ClimateFanSpeed.values().
        val speeds = ClimateFanSpeed.values().map { it.name }.toTypedArray()
        self.dataPicker.minValue = 0
        self.dataPicker.maxValue = speeds.size - 1
        self.dataPicker.value = 0
        self.dataPicker.wrapSelectorWheel = false
        self.dataPicker.displayedValues = speeds

        // The first speed is the default and is stored now because the listener only reports later
        // changes.
        shortcutVm?.setFanSpeed(ClimateFanSpeed.values()[0])
        self.dataPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            shortcutVm?.setFanSpeed(ClimateFanSpeed.values()[newVal])
        }
    }
}
