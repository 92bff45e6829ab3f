/*
 * Shows a dialog that reuses the temperature picker layout so the user can choose a
 * ClimateFanSpeed on a number wheel. newInstance puts the current speed in the arguments, and
 * setupUI lists every enum constant by name, selects the current one and wires the save and cancel
 * buttons. Save maps the wheel index back to a constant and passes it to the listener set with
 * addPickerSelectListener. Pausing pops the back stack of the manager used in show and dismisses
 * the dialog.
 */
package ai.homebase.iot.presentation.climate.dialog

import ai.homebase.auxiliary.ui.base.BaseDialogFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDialogTemperaturePickerBinding
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed

import android.os.Bundle

import androidx.fragment.app.FragmentManager

class FanSpeedPicker : BaseDialogFragment<BaseVM, FragmentDialogTemperaturePickerBinding>() {
    companion object {
        val TAG: String = FanSpeedPicker::class.java.simpleName
        /**
         * The argument key is prefixed with the class's simple name.
         */
        private val CURRENT_KEY = "$TAG:CURRENT"

        fun newInstance(
            currentSpeed: ClimateFanSpeed
        ): FanSpeedPicker {
            val bundle = Bundle()
            bundle.putSerializable(CURRENT_KEY, currentSpeed)
            val dialog = FanSpeedPicker()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getTAG(): String = TAG

    override fun getContentView(): Int = R.layout.fragment_dialog_temperature_picker

    private var manager: FragmentManager? = null

    /**
     * Enum names in declaration order, so wheel index i means values[i]; with three constants the
     * wheel runs 0 to 2.
     */
    private val values = ArrayList<String>()

    private var listener: FanSpeedPickerListener? = null

    override fun setupUI() {
        arguments?.apply {
            // A missing key makes this cast throw, because null is not a ClimateFanSpeed.
            val current = this.getSerializable(CURRENT_KEY) as ClimateFanSpeed
            ClimateFanSpeed.values().forEach {
                values.add(it.name)
            }

            self.apply {
                textViewTitle.text = getString(R.string.picker_fan_speed_title)
                numberPicker.minValue = 0
                numberPicker.maxValue = values.size - 1
                // indexOf on the name selects the current constant's position.
                numberPicker.value = values.indexOf(current.name)
                // The wheel stops at both ends instead of looping.
                numberPicker.wrapSelectorWheel = false
                numberPicker.displayedValues = values.toTypedArray()
            }
            setupListeners()
        } ?: run {
            // Without arguments the dialog closes right away.
            dismiss()
        }
    }

    /**
     * Any pause closes the picker without reporting a selection.
     */
    override fun onPause() {
        super.onPause()
        manager?.popBackStack()
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Kept so onPause can pop this manager's back stack; set only when the dialog is shown
        // through this method.
        this.manager = manager
    }

    fun addPickerSelectListener(pickerSelectListener: FanSpeedPickerListener) {
        listener = pickerSelectListener
    }

    private fun setupListeners() {
        self.buttonSave.setOnClickListener {
            val index = self.numberPicker.value
            // valueOf turns the stored name back into its constant.
            val newSpeed = ClimateFanSpeed.valueOf(values[index])
            listener?.onNewFanSpeedSelected(newSpeed)
            dismiss()
        }

        // Cancel closes the dialog without calling the listener.
        self.buttonCancel.setOnClickListener {
            dismiss()
        }
    }
}
