/*
 * Shows the confirmation screen for saving autopay settings. newInstance packs the day, amount,
 * interest, payment type, funding source and optional recurring payment id into the arguments. The
 * lazy properties read them back, and setupBaseViewModel hands them to the view model's init. Once
 * the view is resumed, setupUI wires the terms text and starts collecting two streams. viewState
 * drives the save button spinner and the summary fields. events shows the error or success result,
 * and after success the screen pops back to the balance screen. Each non-null event is
 * acknowledged with onEventHandled after it is handled, and the save button calls
 * onSaveAutoPaySettings.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentAutoPayConfirm2Binding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmEvent
import ai.homebase.payment.presentation.balance.vm.AutoPayConfirmViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentType
import ai.homebase.view.ext.gone

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

class AutoPayConfirmFragment2 : BaseFragment<AutoPayConfirmViewModel, FragmentAutoPayConfirm2Binding>() {

    companion object {

        val TAG = AutoPayConfirmFragment2::class.java.simpleName

        /**
         * Each key is prefixed with TAG so it cannot collide with keys from other fragments, and
         * the lazy readers below must use these same constants.
         */
        val DAY_KEY = "${TAG}:KEY"
        val AMOUNT_KEY = "${TAG}:AMOUNT"
        val INTEREST_AMOUNT_KEY = "${TAG}:INTEREST_AMOUNT"
        val SOURCE_KEY = "${TAG}:SOURCE"
        val RECURRING_KEY = "${TAG}:RECURRING_PAYMENT"
        val PAYMENT_TYPE = "$TAG:PAYMENT_TYPE"

        /**
         * Stores every value in the arguments bundle so it can be read back through the lazy
         * properties in this fragment.
         */
        fun newInstance(
            day: Int,
            amount: Int,
            interestAmount: Int,
            paymentType: PaymentType,
            source: FundingSource? = null,
            recurringPaymentId: String? = null
        ): AutoPayConfirmFragment2 {
            val fragment = AutoPayConfirmFragment2()
            fragment.arguments = Bundle().apply {
                putInt(DAY_KEY, day)
                putInt(AMOUNT_KEY, amount)
                putInt(INTEREST_AMOUNT_KEY, interestAmount)
                putParcelable(SOURCE_KEY, source)
                putString(RECURRING_KEY, recurringPaymentId)
                putSerializable(PAYMENT_TYPE, paymentType)
            }
            return fragment
        }

    }

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Each reader runs once, on first access; requireNotNull throws if the fragment was created
     * without arguments, and the cast throws if the stored type differs. day is 1-based, since
     * handleViewState indexes dayOfMonthValues with day - 1.
     */
    private val day by lazy { requireNotNull(arguments).get(DAY_KEY) as Int }
    private val amount by lazy { requireNotNull(arguments).get(AMOUNT_KEY) as Int }
    private val interest by lazy { requireNotNull(arguments).get(INTEREST_AMOUNT_KEY) as Int }
    private val fundingSource by lazy { requireNotNull(arguments).get(SOURCE_KEY) as FundingSource }
    /**
     * The safe cast yields null when no recurring payment id was stored.
     */
    private val recurringPaymentId by lazy { requireNotNull(arguments).get(RECURRING_KEY) as? String }
    private val paymentType by lazy { requireNotNull(arguments).get(PAYMENT_TYPE) as PaymentType }
    /**
     * Throws if read while the fragment has no context, so it is only touched from collectors that
     * run while resumed.
     */
    private val dayOfMonthValues by lazy {
        requireNotNull(context?.resources?.getStringArray(R.array.days_of_month))
    }

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    /**
     * The provider scoped to this fragment returns the existing view model if one exists, and init
     * is called on it each time with the argument values.
     */
    override fun setupBaseViewModel(): AutoPayConfirmViewModel {
        return ViewModelProvider(this, vmFactory).get(getViewModelClass())
            .also {
                it.init(
                    day = day,
                    amount = amount,
                    interestAmount = interest,
                    fundingSource = fundingSource,
                    paymentType = paymentType,
                    recurringPaymentId = recurringPaymentId
                )
            }
    }

    override fun getContentView(): Int = R.layout.fragment_auto_pay_confirm2

    override fun getTAG() = TAG

    override fun setupUI() {
        // The setup body waits until the view lifecycle reaches RESUMED, so the collectors start
        // only then and are tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            self.tvDescription.gone()
            setupTermsAndConditions()
            handleEvents()
            handleViewState()
            self.buttonSave.setOnClickListener {
                viewModel.onSaveAutoPaySettings()
            }
        }
    }

    /**
     * Uses the fragment's own lifecycleScope rather than the view's, so the toolbar title and
     * close icon are set once the fragment resumes.
     */
    override fun updateParentSettings() {
        lifecycleScope.launchWhenResumed {
            (activity as? ToolbarMap)?.setViewTitle(getString(R.string.fragment_title_confirm_autopay), null)
            (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
        }
    }

    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Every emission re-applies the loading state, while a null autoPaySetup leaves the
            // summary fields as they were.
            viewModel.viewState.collect {
                if (it.isSaveLoading) {
                    self.buttonSave.startLoading()
                } else {
                    self.buttonSave.stopLoading()
                }
                // The day label uses the fragment's own day argument, not autoPay; for example,
                // day 5 selects element 4 of days_of_month and combines it with
                // text_of_each_month.
                it.autoPaySetup?.let { autoPay ->
                    self.tvDay.text = getString(R.string.formatted_str_space_str)
                        .format(dayOfMonthValues[day-1], getString(R.string.text_of_each_month))
                    // The when is exhaustive over Bank and Card, and each type uses its own format
                    // string with institutionName and displayName.
                    self.tvSourceDescription.text = when (autoPay.fundingSource.sourceType) {
                        FundingSourceType.Bank -> {
                            getString(R.string.formatted_str_ending_in_str)
                                .format(autoPay.fundingSource.institutionName, autoPay.fundingSource.displayName)
                        }
                        FundingSourceType.Card -> {
                            getString(R.string.formatted_str_dash_str)
                                .format(autoPay.fundingSource.institutionName, autoPay.fundingSource.displayName)
                        }
                    }
                    // For a full balance no amount is known up front, so fixed labels are shown;
                    // for a custom payment the fee, the amount and their sum are shown.
                    when (autoPay.paymentType) {
                        PaymentType.FullBalance -> {
                            self.tvFee.text = when (autoPay.fundingSource.sourceType) {
                                FundingSourceType.Bank -> getString(R.string.stripe_bank_fee_message_short)
                                FundingSourceType.Card -> getString(R.string.stripe_card_fee_message_short)
                            }
                            self.tvPaymentAmount.text = getString(R.string.full_balance)
                            self.tvPaymentTotal.text = getString(R.string.full_balance)
                        }

                        PaymentType.Custom -> {
                            self.tvFee.text = when (autoPay.fundingSource.sourceType) {
                                FundingSourceType.Bank -> getString(R.string.formatted_str_fee)
                                    .format(autoPay.interestAmount.moneyFormat())
                                FundingSourceType.Card -> getString(R.string.formatted_str_fee)
                                    .format(autoPay.interestAmount.moneyFormat())
                            }
                            self.tvPaymentAmount.text = autoPay.paymentAmount.moneyFormat()
                            // The sum is taken before formatting, so a payment of 1000 plus
                            // interest of 30 shows as the formatted 1030.
                            val total = autoPay.paymentAmount + autoPay.interestAmount
                            self.tvPaymentTotal.text = total.moneyFormat()
                        }
                    }
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect {
                when (it) {
                    // A null event returns from this emission early, so onEventHandled is not
                    // called for it.
                    null -> return@collect
                    AutoPayConfirmEvent.UpdateFailure -> {
                        (activity as? SnackBarMap)?.displayError(getString(R.string.error_network_try_again))
                    }
                    // Shows a banner, asks the balance fragment to refetch if it can be found,
                    // then pops the back stack to the PaymentBalanceFragment.TAG entry.
                    AutoPayConfirmEvent.UpdateSuccess -> {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            message = getString(R.string.autopay_settings_saved_message),
                            isError = false
                        )
                        (getFragment(PaymentBalanceFragment.TAG) as? PaymentBalanceFragment)?.fetchPaymentBalance()
                        (activity as? FragmentNavMap)?.popBackStack(PaymentBalanceFragment.TAG, false)
                    }
                }
                // Acknowledges the event so the view model can clear it after the failure or
                // success has been shown.
                viewModel.onEventHandled()
            }
        }
    }

    private fun setupTermsAndConditions() {
        // From API 24 onward the overload with a mode flag is used, and older versions fall back
        // to the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.tvLegal.text =
                Html.fromHtml(
                    getString(R.string.payment_tos_mandate_with_link),
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            @Suppress("DEPRECATION")
            self.tvLegal.text =
                Html.fromHtml(getString(R.string.payment_tos_mandate_with_link))
        }
        // Linkify marks plain web URLs in the text, and LinkMovementMethod lets taps on the link
        // spans open them.
        Linkify.addLinks(self.tvLegal, Linkify.WEB_URLS)
        self.tvLegal.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * setupBaseViewModel uses this class to request the view model from the provider.
     */
    override fun getViewModelClass(): Class<AutoPayConfirmViewModel> = AutoPayConfirmViewModel::class.java

}
