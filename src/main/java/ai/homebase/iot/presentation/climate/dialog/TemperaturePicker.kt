/*
 * Shows a dialog listing whole-number temperatures from a maximum down to a minimum, and passes
 * the chosen one to a registered listener when saved. newInstance packs the values into the
 * fragment arguments, and setupUI reads them back. setupUI then builds one label per degree,
 * adding the unit and a recommended marker, and sets up a NumberPicker whose index counts down
 * from the maximum. For the choice to reach the listener, addPickerSelectListener must be called
 * before Save is pressed; both Save and Cancel dismiss the dialog.
 */
package ai.homebase.iot.presentation.climate.dialog

import ai.homebase.auxiliary.ui.base.BaseDialogFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDialogTemperaturePickerBinding
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.util.Locale

class TemperaturePicker : BaseDialogFragment<BaseVM, FragmentDialogTemperaturePickerBinding>() {
    private var listener: PickerSelectListener? = null

    private var manager: FragmentManager? = null

    override fun getTAG(): String = TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getContentView(): Int = R.layout.fragment_dialog_temperature_picker

    companion object {
        private const val CURRENT_KEY = "TemperaturePicker:CURRENT"
        private const val MIN_KEY = "TemperaturePicker:MIN"
        private const val MAX_KEY = "TemperaturePicker:MAX"
        private const val IS_FAHRENHEIT_KEY = "TemperaturePicker:FAHRENHEIT"
        private const val REC_KEY = "TemperaturePicker:RECOMMENDED"
        private const val TITLE_KEY = "TemperaturePicker:MODULE"

        val TAG: String = TemperaturePicker::class.java.simpleName

        fun newInstance(
            current: Int,
            min: Int,
            max: Int,
            recommended: Int?,
            isFahrenheit: Boolean,
            module: String
        ): TemperaturePicker {
            val args = Bundle()
            args.putInt(CURRENT_KEY, current)
            args.putInt(MIN_KEY, min)
            args.putInt(MAX_KEY, max)
            // The recommended key is written only when a value is given, so a missing key later
            // reads back as null through rec.
            recommended?.let { args.putInt(REC_KEY, it) }
            args.putString(TITLE_KEY, module)
            args.putBoolean(IS_FAHRENHEIT_KEY, isFahrenheit)
            val fragment = TemperaturePicker()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These lazy reads expect the keys that newInstance always writes; the non-nullable casts fail
     * if a key is absent.
     */
    private val current by lazy { requireNotNull(arguments)[CURRENT_KEY] as Int }
    private val min by lazy { requireNotNull(arguments)[MIN_KEY] as Int }
    private val max by lazy { requireNotNull(arguments)[MAX_KEY] as Int }
    private val rec by lazy { requireNotNull(arguments)[REC_KEY] as? Int }
    private var values = arrayOf<String>()

    override fun setupUI() {
        // With no arguments the dialog closes itself and skips all setup below.
        arguments ?: run { dismiss(); return }
        val isFahrenheit = arguments!!.getBoolean(IS_FAHRENHEIT_KEY)
        val moduleTitle = arguments!!.getString(TITLE_KEY)

        self.textViewTitle.text =
            String.format(Locale.getDefault(), "%s %s", moduleTitle, getString(R.string.temperature))
        val tempUnit: String? =
            if (isFahrenheit) getString(R.string.unit_fahrenheit) else getString(R.string.unit_celsius)
        // Entries run from max down to min; the picker index is the offset from max
        for (i in max downTo min) {
            val recString: String =
                if (rec != null && i == rec) getString(R.string.recommended) else ""
            // The entry equal to rec gets the recommended text appended; every other entry ends
            // with an empty suffix after the space.
            values += String.format(Locale.getDefault(), "%d%s %s", i, tempUnit, recString)
        }
        self.numberPicker.minValue = 0
        // The picker index maps to max minus the index; for example, max 30 and min 16 give
        // indices 0 to 14, and current 22 starts at index 8.
        self.numberPicker.maxValue = max - min
        self.numberPicker.value = max - current
        // Scrolling stops at either end instead of looping from the lowest value back to the
        // highest.
        self.numberPicker.wrapSelectorWheel = false
        self.numberPicker.displayedValues = values
        setupListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        this.manager = manager
    }

    fun addPickerSelectListener(pickerSelectListener: PickerSelectListener) {
        listener = pickerSelectListener
    }

    private fun setupListeners() {
        self.buttonSave.setOnClickListener {
            // Converts the index back to degrees, so index 8 with max 30 reports 22.
            listener?.onTemperatureSelected(max - self.numberPicker.value)
            dismiss()
        }
        self.buttonCancel.setOnClickListener {
            dismiss()
        }
    }
}
