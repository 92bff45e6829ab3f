/*
 * Shows a dialog explaining the autopay day of the month passed in its arguments. newInstance
 * stores that number under DAY_KEY, and setupUI reads it back to build the title and then reveals
 * up to two optional messages. Those message views are only ever made visible here, never hidden,
 * so when a condition is false they keep whatever state the layout gives them.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.ui.base.BaseDialogFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.AutoPayUtils
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentDialogDayMonthDisclaimerBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.view.ext.visible

import android.os.Bundle

import java.text.SimpleDateFormat
import java.util.Locale

class DayOfMonthDisclaimerDialogFragment :
    BaseDialogFragment<BaseVM, FragmentDialogDayMonthDisclaimerBinding>() {

    private val day by lazy {
        requireNotNull(arguments)[DAY_KEY] as Int
    }
    /**
     * Throws if the fragment has no context when first read, so it must only be accessed while
     * attached, as setupUI does.
     */
    private val dayValues by lazy {
        requireNotNull(context?.resources?.getStringArray(R.array.days_of_month))
    }

    companion object {
        val TAG: String = DayOfMonthDisclaimerDialogFragment::class.java.simpleName
        /**
         * Built from the class simple name, giving "DayOfMonthDisclaimerDialogFragment:DAY";
         * newInstance and setupUI must use this same key.
         */
        val DAY_KEY = "$TAG:DAY"

        fun newInstance(day: Int) = DayOfMonthDisclaimerDialogFragment().apply {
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

    override fun getContentView() = R.layout.fragment_dialog_day_month_disclaimer

    override fun getTAG() = TAG

    override fun setupUI() {
        self.buttonCancel.setOnClickListener {
            dismiss()
        }
        // days_of_month is 0-based, so day 15 reads dayValues[14].
        val dayPos = requireArguments().getInt(DAY_KEY)
        // dayPos must lie between 1 and the array length, or the index lookup throws; day 3 shows
        // the third array entry followed by the text_of_the_month string.
        self.tvTitle.text = String.format(
            Locale.getDefault(), "%s %s",
            dayValues[dayPos - 1],
            getString(R.string.text_of_the_month)
        )

        // A separate AutoPayUtils instance is created for the check and for the formatting, and
        // both receive the same dayPos; the sub-text line is revealed only together with the
        // scheduled message.
        if (AutoPayUtils().isWithin48Hours(dayPos)) {
            val formattedNextPaymentDate = AutoPayUtils().formatDate(dayPos, SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()))
            self.textViewDayDisclaimerMessage.apply {
                text = String.format(Locale.getDefault(), "%s %s.", getString(R.string.autopay_disclaimer_scheduled_for), formattedNextPaymentDate)
                visible()
            }

            self.textViewDayDisclaimerMessageSubText.apply {
                visible()
            }
        }

        // Days after the 28th do not occur in every month
        if (dayPos > 28) {
            // For day 30 the text is message_1, then 30, then message_2, joined by single spaces.
            self.textViewDayMonthDisclaimerMessage.apply {
                text = String.format(
                    Locale.getDefault(), "%s %d %s",
                    getString(R.string.day_month_disclaimer_message_1),
                    dayPos,
                    getString(R.string.day_month_disclaimer_message_2)
                )
                visible()
            }

        }
    }

    override fun getViewModelClass() = BaseVM::class.java
}
