/*
 * Shows a payment policy screen with the due day and late day of the month and the daily and
 * one-time late fee amounts. newInstance packs a BalanceHeader and LateFeeSettings into the
 * arguments, the lazy properties read them back, and setupUI fills the rows once resumed, dates
 * first, then fees.
 */
package ai.homebase.payment.presentation.policy

import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentPolicyBinding
import ai.homebase.payment.domain.model.BalanceHeader
import ai.homebase.payment.domain.model.LateFeeSettings
import ai.homebase.view.ext.gone

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import java.util.TimeZone

class PaymentPolicyFragment : BaseFragment<BaseVM, FragmentPaymentPolicyBinding>() {
    override fun getContentView(): Int = R.layout.fragment_payment_policy

    override fun getTAG(): String = Companion.TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {

        // Runs once the lifecycle is RESUMED, when the arguments and context needed by the lazy
        // properties are available.
        lifecycleScope.launchWhenResumed {
            setupDates(balanceHeader)
            setupFees(lateFeeSettings)
        }
    }

    private fun setupFees(settings: LateFeeSettings) {

        // 1 = one-time fee only, 2 = daily fee only
        when (settings.lateFeeTypeId) {
            1 -> hideDailyLateFeeView()
            2 -> hideOneTimeLateFeeView()
        }

        // Both amounts are written whatever the fee type, even into a hidden row.
        self.lineDailyLateFee.setDescriptionText(settings.dailyAmount.moneyFormat())
        self.lineOneTimeLateFee.setDescriptionText(settings.feeAmount.moneyFormat())
    }

    private fun hideOneTimeLateFeeView() {
        self.lineOneTimeLateFee.gone()
    }

    /**
     * Also turns on the bottom divider of the one-time row, which stays visible.
     */
    private fun hideDailyLateFeeView() {
        self.lineDailyLateFee.gone()
        self.lineOneTimeLateFee.showBottomDivider()
    }

    private fun setupDates(balanceHeader: BalanceHeader) {

        // Parses the date in the device time zone and keeps only its day of month, so a date on
        // the 15th gives "15".
        val dueDay = balanceHeader.dueDate
            .toDate(DateFormats.YearMonthDay.value, TimeZone.getDefault())
            .formatTo(DateFormats.Day.value)
        // Turns the 1-based day into a 0-based index, so 15 becomes 14; a day beyond the array's
        // size throws.
        val dueDayIndex = dueDay.toInt() - 1

        val lateDay = balanceHeader.lateDate
            .toDate(DateFormats.YearMonthDay.value, TimeZone.getDefault())
            .formatTo(DateFormats.Day.value)

        val lateDayIndex = lateDay.toInt() - 1

        self.linePaymentDue.setDescriptionText(getString(R.string.formatted_str_of_the_month).format(dayValues[dueDayIndex]))
        self.lineLateDate.setDescriptionText(getString(R.string.formatted_str_of_the_month).format(dayValues[lateDayIndex]))
    }

    companion object {
        val TAG: String = PaymentPolicyFragment::class.java.simpleName
        val KEY_BALANCE_HEADER = "${TAG}:KEY_BALANCE_HEADER"
        val KEY_LATE_FEE_SETTINGS = "${TAG}:KEY_LATE_FEE_SETTINGS"

        fun newInstance(
            balanceHeader: BalanceHeader,
            lateFeeSettings: LateFeeSettings
        ) = PaymentPolicyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BALANCE_HEADER, balanceHeader)
                putParcelable(KEY_LATE_FEE_SETTINGS, lateFeeSettings)
            }
        }
    }

    /**
     * requireNotNull throws if the fragment has no arguments, and the cast fails if the stored
     * value is another type.
     */
    private val balanceHeader by lazy {
        requireNotNull(arguments).get(KEY_BALANCE_HEADER) as BalanceHeader
    }

    private val lateFeeSettings by lazy {
        requireNotNull(arguments).get(KEY_LATE_FEE_SETTINGS) as LateFeeSettings
    }

    /**
     * Throws on first access if the fragment has no context.
     */
    private val dayValues by lazy {
        requireNotNull(context?.resources?.getStringArray(R.array.days_of_month))
    }
}
