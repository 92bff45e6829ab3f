/*
 * Drives a tenant's payment balance screen, showing the balance header, autopay status and
 * upcoming charges, with rows that open the policy, payment methods, ledger and make-payment
 * screens. Once the view is resumed, setupUI starts a collector for view state and one for
 * one-shot events, wires the click listeners, and then asks the view model to fetch the balance
 * for the tenant's lease balance id. Rendering follows balanceState alone, while events from the
 * view model open the autopay sheet or push other fragments through the activity's FragmentNavMap.
 * Each handled non-null event is acknowledged back to the view model.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentBalance2Binding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.BalanceHeader
import ai.homebase.payment.domain.model.LateFeeSettings
import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.domain.model.Upcoming
import ai.homebase.payment.presentation.balance.sheet.PaymentBalanceAutoPayOptionSheet
import ai.homebase.payment.presentation.balance.sheet.PaymentBalanceAutoPayOptionSheetImpl
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceEvent
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentType
import ai.homebase.payment.presentation.payment.PaymentSetupFragment
import ai.homebase.payment.presentation.policy.PaymentPolicyFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.PillStyle

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

/**
 * Interface delegation gives this fragment showAutoPayOptionSheet and dismissAutoPayOptionSheet,
 * backed by one PaymentBalanceAutoPayOptionSheetImpl instance created with each fragment instance.
 */
class PaymentBalanceFragment : BaseFragment<PaymentBalanceViewModel, FragmentPaymentBalance2Binding>(),
    PaymentBalanceAutoPayOptionSheet by PaymentBalanceAutoPayOptionSheetImpl() {

    /**
     * Filled by setupDagger; as a lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * Read by setupViewModel, so injection has to happen before the view model is created.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun getViewModelClass() = PaymentBalanceViewModel::class.java
    override fun getContentView() = R.layout.fragment_payment_balance2

    companion object {
        val TAG: String = PaymentBalanceFragment::class.java.simpleName

        /**
         * Attaches an empty Bundle, so arguments is non-null but carries no keys.
         */
        fun newInstance(): PaymentBalanceFragment {
            val fragment = PaymentBalanceFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getTAG(): String = TAG

    /**
     * Populates both lateinit fields above from the payment component.
     */
    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, so the same view model survives configuration changes for this
        // fragment's lifetime.
        viewModel =
            ViewModelProvider(this, vmFactory).get(PaymentBalanceViewModel::class.java)
        return true
    }

    override fun setupUI() {
        // Suspends until the view lifecycle reaches RESUMED. handleViewState and handleEvents each
        // launch their own coroutine and return at once, which matters because their collect calls
        // never return and would otherwise block the listener setup and the fetch.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            handleViewState()
            handleEvents()
            setupListeners()
            // requireTenant is used here, while fetchPaymentBalance uses getTenant; a missing unit
            // or lease gives fetchBalance a null balanceId.
            val tenant = userRoleService.requireTenant()
            viewModel.fetchBalance(tenant, tenant.unit?.lease?.balanceId)
        }
    }

    /**
     * Safe casts make every call a no-op when the host activity does not implement ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.payment_balance))
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    /**
     * Refetches after autopay is turned off; the tenant itself may be null here and is passed to
     * the view model as is.
     */
    fun fetchPaymentBalance() {
        val tenant = userRoleService.getTenant()
        viewModel.fetchBalance(tenant, tenant?.unit?.lease?.balanceId)
    }

    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.balanceState.collect { balanceState ->
                when {
                    balanceState.isLoading == true -> {
                        self.empty.visible()
                        self.empty.showLoader()
                    }
                    balanceState.isError -> {
                        showError()
                    }
                    // Checking for a null balance here lets the else branch read balance without
                    // null checks.
                    balanceState.balance == null -> {
                        showError()
                    }
                    else -> {
                        self.empty.gone()
                        // A null loading flag is treated as false, so the autopay item stays
                        // enabled.
                        setDisableAutoPayItemLoading(balanceState.isDisableAutoPayLoading == true)
                        setupBalanceHeader(balanceState.balance.totalBalance)
                        setupAutoPay(balanceState.recurringPayment)
                        setupUpcomingCharges(balanceState.balance.ledger.upcoming)
                    }
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect { event ->
                event ?: return@collect
                when (event) {
                    PaymentBalanceEvent.DisableAutoPayFailure -> {
                        (activity as SnackBarMap).displayError(getString(R.string.oops_try_again_later))
                    }
                    PaymentBalanceEvent.DisableAutoPaySuccess -> {
                        (activity as SnackBarMap).displayTopBanner(getString(R.string.sucecssfully_turned_off_auto_pay))
                        // The sheet is dismissed before refetching, so the autopay section is
                        // redrawn from fresh state instead of leaving the sheet over stale data.
                        dismissAutoPayOptionSheet()
                        fetchPaymentBalance()
                    }
                    is PaymentBalanceEvent.EditAutoPay -> {
                        // Editing passes the current recurring payment and the full-balance
                        // restriction to the setup screen, which slides up over this fragment.
                        val autoPaySetupFragment = AutoPaySetupFragment.newInstance(
                            event.preventFullBalanceConfiguration,
                            payment = event.recurringPayment
                        )
                        (activity as? FragmentNavMap)?.addFragment(
                            fragment = autoPaySetupFragment,
                            prevFragment = this@PaymentBalanceFragment,
                            tag = autoPaySetupFragment.getTAG(),
                            enter = ai.homebase.essential.R.anim.slide_up_from_bottom,
                            exit = ai.homebase.auxiliary.R.anim.fade_out_delay_300,
                            popEnter = 0,
                            popExit = ai.homebase.essential.R.anim.slide_in_bottom
                        )
                    }
                    is PaymentBalanceEvent.SetupAutoPay -> {
                        // Unlike the other navigations, no prevFragment is passed when starting a
                        // new autopay.
                        val autoPayStartFragment =
                            AutoPayStartFragment.newInstance(event.preventFullBalanceConfiguration)
                        (activity as? FragmentNavMap)?.addFragment(
                            fragment = autoPayStartFragment,
                            tag = autoPayStartFragment.getTAG(),
                            enter = ai.homebase.essential.R.anim.slide_up_from_bottom,
                            popEnter = ai.homebase.essential.R.anim.slide_up_from_bottom
                        )
                    }
                    is PaymentBalanceEvent.PaymentPolicy -> {
                        navigateToPaymentPolicy(event.balanceHeader, event.lateFeeSettings)
                    }
                    PaymentBalanceEvent.ShowAutoPaySheet -> {
                        showAutoPayOptionSheet(
                            viewModel,
                            requireContext(),
                            layoutInflater
                        )
                    }
                }
                // Called after every branch so the view model can clear the event and it is not
                // handled again when collection resumes.
                viewModel.onEventHandled()
            }
        }
    }

    private fun setupListeners() = with(self) {
        // Payment policy
        linePaymentPolicy.setOnClickListener {
            // The view model answers with a PaymentPolicy event, which handleEvents turns into
            // navigation.
            viewModel.onPaymentPolicySelected()
        }

        // Payment methods
        linePaymentMethods.setOnClickListener {
            val paymentSettingsFragment = PaymentSettingsFragment.newInstance(false)
            (activity as? FragmentNavMap)?.addFragment(
                paymentSettingsFragment,
                this@PaymentBalanceFragment,
                paymentSettingsFragment.getTAG()
            )
        }

        // Transaction history
        lineTransactionHistory.setOnClickListener {
            // false selects the transaction-history mode of the ledger screen, and this fragment's
            // tag is passed along.
            val transactionSettingsFragment = PaymentLedgerFragment.newInstance(false, this@PaymentBalanceFragment.getTAG())
            (activity as? FragmentNavMap)?.addFragment(
                transactionSettingsFragment,
                this@PaymentBalanceFragment,
                transactionSettingsFragment.getTAG()
            )
        }

        // Upcoming charges
        lineUpcomingCharge.setOnClickListener {
            // Same ledger screen with true, opened for upcoming charges.
            val upcomingChargesFragment = PaymentLedgerFragment.newInstance(true, this@PaymentBalanceFragment.getTAG())
            (activity as? FragmentNavMap)?.addFragment(
                upcomingChargesFragment,
                this@PaymentBalanceFragment,
                upcomingChargesFragment.getTAG()
            )
        }

        // Make a payment
        buttonMakePayment.setClickListener {
            // The tap is ignored until the view model holds a balanceId.
            val balanceId = viewModel.balanceId ?: return@setClickListener

            val makePaymentFragment =
                PaymentSetupFragment.newInstance(viewModel.getTotalBalance(), balanceId)
            (activity as? FragmentNavMap)?.addFragment(
                makePaymentFragment,
                this@PaymentBalanceFragment,
                makePaymentFragment.getTAG()
            )

        }

        // Autopay
        clAutoPay.setOnClickListener {
            // The view model decides whether to show the option sheet, edit autopay or start a new
            // setup.
            viewModel.onAutoPaySelected()
        }
    }

    /**
     * The three branches cover every Int, so exactly one runs. A balance of zero shows the
     * caught-up header, a negative value is a credit shown in green with a description, and a
     * positive value is due now. The description is visible only in the credit branch.
     */
    fun setupBalanceHeader(balance: Int): Unit = with(self) {
        tvBalance.text = balance.moneyFormat()
        when {
            balance == 0 -> {
                tvBalance.setTextColor(
                    resources.getColor(
                        R.color.homebase_text,
                        context?.theme
                    )
                )
                tvBalanceHeader.text = getString(R.string.text_you_re_all_caught_up)
                tvBalanceDescription.gone()
            }
            balance < 0 -> {
                tvBalance.setTextColor(
                    resources.getColor(
                        R.color.homebase_green,
                        context?.theme
                    )
                )
                tvBalanceHeader.text = getString(R.string.prepaid_amount)
                tvBalanceDescription.text =
                    getString(R.string.formatted_str_payment_credit_description).format(
                        balance.moneyFormat()
                    )
                tvBalanceDescription.visible()
            }
            balance > 0 -> {
                tvBalance.setTextColor(
                    resources.getColor(
                        R.color.homebase_text,
                        context?.theme
                    )
                )
                tvBalanceHeader.text = getString(R.string.text_due_now)
                tvBalanceDescription.gone()
            }
        }
    }

    fun setupAutoPay(autoPay: RecurringPayment?) = with(self) {
        // A null recurring payment means autopay is off and uses the light pill; any non-null
        // value switches to the dark pill and the on title.
        when (autoPay) {
            null -> {
                pillActionEdit.setPillStyle(PillStyle.Light)
                tvAutoPayHeader.text = getString(R.string.payment_balance_autopay_title_off)
                tvAutoPayDescription.text = getString(R.string.automate_your_payments)
            }
            else -> {
                pillActionEdit.setPillStyle(PillStyle.Dark)
                tvAutoPayHeader.text = getString(R.string.payment_balance_autopay_title_on)
                // The when has no else branch, so it must cover every PaymentType. Custom shows
                // the amount and the next date, while FullBalance shows only the date.
                tvAutoPayDescription.text = when (autoPay.paymentType) {
                    PaymentType.Custom -> getString(R.string.formatted_str_scheduled_for_str).format(
                        autoPay.amount.moneyFormat(),
                        autoPay.getFormattedNextAutoPayDate()
                    )
                    PaymentType.FullBalance -> getString(R.string.formatted_scheduled_for_str).format(
                        autoPay.getFormattedNextAutoPayDate()
                    )
                }
            }
        }
    }

    fun setupUpcomingCharges(upcomingCharges: Upcoming) {
        // Yields text such as "<formatted total> scheduled for <month day year>" from the ledger's
        // upcoming totals and header date.
        val upcomingChargesText = "%s scheduled for %s".format(
            upcomingCharges.totalUpcomingCharges.moneyFormat(),
            DateFormatUtil.getMonthDayYear(upcomingCharges.headerDate)
        )
        self.lineUpcomingCharge.setSecondaryText(upcomingChargesText)
    }

    fun showError() = with(self) {
        // Reuses the same empty view that shows the loader, switching it to its empty state.
        self.empty.visible()
        empty.showEmptyState()
    }

    /**
     * Reached through the PaymentPolicy event and pushed over this fragment, so back returns here.
     */
    fun navigateToPaymentPolicy(balanceHeader: BalanceHeader, lateFeeSettings: LateFeeSettings) {
        val fragment =
            PaymentPolicyFragment.newInstance(
                balanceHeader = balanceHeader,
                lateFeeSettings = lateFeeSettings
            )
        (activity as? FragmentNavMap)?.addFragment(
            fragment = fragment,
            prevFragment = this@PaymentBalanceFragment,
            tag = fragment.getTAG()
        )
    }
}
