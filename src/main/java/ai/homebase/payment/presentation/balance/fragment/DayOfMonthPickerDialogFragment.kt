/*
 * Lets the user pick an autopay day on a number picker and passes the choice to the
 * AutoPaySetupViewModel owned by the fragment tagged AutoPaySetupFragment.TAG. The starting day
 * comes from the arguments set by newInstance. setupDagger must inject viewModelFactory before the
 * lazy autopayViewModel is first read, and that first read happens in the save click handler.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.ui.base.BaseDialogFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentDialogDayMonthBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import javax.inject.Inject

class DayOfMonthPickerDialogFragment :
    BaseDialogFragment<BaseVM, FragmentDialogDayMonthBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val initialDay by lazy {
        requireNotNull(arguments)[DAY_KEY] as Int
    }
    private val dayValues by lazy {
        context?.resources?.getStringArray(R.array.days_of_month)
    }
    /**
     * Scoped to the setup fragment rather than this dialog, so the setup screen gets the same
     * ViewModel instance; it is null when no fragment has that tag, and then saving only
     * dismisses.
     */
    private val autopayViewModel by lazy {
        val autopaySetupFragment = getFragment(AutoPaySetupFragment.TAG)
        autopaySetupFragment?.run {
            ViewModelProvider(this, viewModelFactory)
                .get(AutoPaySetupViewModel::class.java)
        }
    }

    companion object {
        val TAG: String = DayOfMonthPickerDialogFragment::class.java.simpleName
        val DAY_KEY = "$TAG:DAY"

        fun newInstance(day: Int) = DayOfMonthPickerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(DAY_KEY, day)
            }
        }
    }

    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun getContentView() = R.layout.fragment_dialog_day_month

    override fun getTAG() = TAG

    override fun setupUI() {
        // With no context the array is null, and the picker is left unconfigured.
        dayValues?.run {
            // Only days 1 through 28 can be chosen, so higher entries in the array are never
            // offered.
            val maxValue = 28
            val minValue = 1
            val defaultDay = 1
            val picker = self.numberPicker
            picker.minValue = minValue
            picker.maxValue = maxValue
            picker.displayedValues = this
            // Each entry is rewritten in the same array that was just given to the picker; day 5's
            // label becomes its array text plus the text_of_the_month string.
            for (x in indices) {
                this[x] = String.format(
                    Locale.getDefault(), "%s %s", this[x],
                    getString(R.string.text_of_the_month)
                )
            }
            // An initial day of 0 or less, such as 0, falls back to day 1.
            picker.value = if (initialDay > 0) initialDay else defaultDay
        }
        self.buttonSave.setOnClickListener {
            autopayViewModel?.setSelectedDay(self.numberPicker.value)
            dismiss()
        }

        self.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getViewModelClass() = BaseVM::class.java
}
