/*
 * Shows the first climate-shortcut step, a wheel of climate mode names, and stores the chosen mode
 * in the ClimateShortcutSetupVM that is found through ClimateShortcutFragment. It also relabels
 * the forward button of ClimateShortcutSetupFragment depending on which wheel position is chosen.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.LayoutPickerBinding
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM
import androidx.lifecycle.ViewModelProvider

class ShortcutSetupStep1 : BaseFragment<BaseVM, LayoutPickerBinding>() {

    companion object {

        val TAG: String = ShortcutSetupStep1::class.java.simpleName

        fun newInstance() = ShortcutSetupStep1()
    }

    /**
     * Resolved on first use; stays null when getFragment finds nothing for
     * ClimateShortcutFragment.TAG, and every setMode call then does nothing.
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
        // UNKNOWN is left out of the names shown, while setMode below indexes the full
        // ClimateMode.values() array.
        val modeList = ClimateMode.values().filter { it != ClimateMode.UNKNOWN }.map { it.name }.toTypedArray()

        self.tvTitle.text = getString(R.string.select_mode)
        self.dataPicker.minValue = 0
        self.dataPicker.maxValue = modeList.size - 1
        self.dataPicker.value = 1
        self.dataPicker.wrapSelectorWheel = false
        self.dataPicker.displayedValues = modeList

        val fragment = getFragment(ClimateShortcutSetupFragment.TAG) as? ClimateShortcutSetupFragment
        // A NumberPicker tells its listener only about user changes, so the preselected index 1 is
        // pushed into the VM here.
        shortcutVm?.setMode(ClimateMode.values()[1])
        self.dataPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal == 0 || newVal == modeList.size - 1) {
                fragment?.setForwardNavigation(getString(R.string.text_save))
            } else {
                fragment?.setForwardNavigation(getString(R.string.text_next))
            }
            shortcutVm?.setMode(ClimateMode.values()[newVal])
        }
    }
}
