/*
 * Second shortcut step: a wheel of whole temperatures from Thermostat.MIN_TEMPERATURE to
 * MAX_TEMPERATURE, whose choice is stored with setTemperature on the ClimateShortcutSetupVM found
 * through ClimateShortcutFragment.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.LayoutPickerBinding
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM
import androidx.lifecycle.ViewModelProvider

class ShortcutSetupStep2 : BaseFragment<BaseVM, LayoutPickerBinding>() {

    companion object {

        val TAG: String = ShortcutSetupStep2::class.java.simpleName

        fun newInstance() = ShortcutSetupStep2()
    }

    /**
     * Null when no fragment is found for that tag, which turns each setTemperature call into a
     * no-op.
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
        self.tvTitle.text = getString(R.string.select_temperature)
        // The range is inclusive, so the picker holds MAX_TEMPERATURE - MIN_TEMPERATURE + 1
        // entries and position 0 is MIN_TEMPERATURE.
        val temps = (Thermostat.MIN_TEMPERATURE..Thermostat.MAX_TEMPERATURE).toList()
        val tempStrings = temps.map { it.toString() }.toTypedArray()
        val defaultTemp = 72

        self.dataPicker.minValue = 0
        self.dataPicker.maxValue = tempStrings.size - 1
        // Wheel positions are offsets from MIN_TEMPERATURE, so 72 sits at index 72 -
        // MIN_TEMPERATURE; the listener below adds the offset back.
        self.dataPicker.value = defaultTemp - Thermostat.MIN_TEMPERATURE
        self.dataPicker.wrapSelectorWheel = false
        self.dataPicker.displayedValues = tempStrings

        // Setting the picker value does not fire the listener, so the default is written to the VM
        // directly.
        shortcutVm?.setTemperature(defaultTemp)
        self.dataPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            shortcutVm?.setTemperature(newVal + Thermostat.MIN_TEMPERATURE)
        }
    }
}
