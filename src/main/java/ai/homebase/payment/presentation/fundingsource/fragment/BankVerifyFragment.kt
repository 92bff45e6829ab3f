/*
 * Lets the user finish micro-deposit verification for a bank funding source passed in through the
 * fragment arguments. initView picks either two deposit-amount fields or one descriptor field from
 * the source's microDepositType. The verify button sends those values to BankVerifyViewModel, and
 * only for Stripe sources. Two coroutines tied to the view lifecycle collect the view model's
 * viewState, which drives the button's loading state and error banners, and its events. On
 * BankVerifySuccess the fragment refreshes PaymentSettingsFragment and pops back to it.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.model.MicroDepositType
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.util.Logger
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentBankVerifyActionBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.presentation.MoneyEditText
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.enum_.FundingSourceProvider
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyEvents
import ai.homebase.payment.presentation.fundingsource.vm.BankVerifyViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class BankVerifyFragment : BaseFragment<BankVerifyViewModel, FragmentBankVerifyActionBinding>() {

    companion object {
        val TAG: String = "BankVerifyFragment"
        /**
         * Derived from TAG, so the key is "BankVerifyFragmentSOURCE"; newInstance and the
         * fundingSource reader must use this same key.
         */
        val SOURCE_KEY = TAG + "SOURCE"

        /**
         * The source is stored as a Parcelable under SOURCE_KEY, and the lazy fundingSource reads
         * it back, so instances must be created here and not through a bare constructor.
         */
        fun newInstance(source: FundingSource) = BankVerifyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SOURCE_KEY, source)
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Evaluated once, on first use. It throws if arguments are null or if the key is absent,
     * because a null value cannot be cast to the non-null FundingSource.
     */
    private val fundingSource by lazy { requireNotNull(arguments)[SOURCE_KEY] as FundingSource }

    /**
     * Fills the lateinit appManager and vmFactory. setupViewModel reads vmFactory, so it fails
     * with UninitializedPropertyAccessException if it runs before this injection.
     */
    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory)[BankVerifyViewModel::class.java]
        return true
    }

    override fun getContentView() = R.layout.fragment_bank_verify_action

    override fun getTAG() = TAG

    override fun setupUI() {
        // This runs in the view lifecycle scope, so both collectors are cancelled when the view is
        // destroyed. initView runs before either collector starts.
        viewLifecycleOwner.lifecycleScope.launch {
            initView()
            launch {
                // Every emitted state sets the button. isVerifying true shows loading and disables
                // it, which blocks repeat submissions. A banner appears for every emitted state
                // whose errorMessage is non-null.
                viewModel.viewState.collect { state ->
                    if (state.isVerifying) {
                        self.buttonVerifyAmounts.startLoading()
                        self.buttonVerifyAmounts.disableButton()
                    } else {
                        self.buttonVerifyAmounts.stopLoading()
                        self.buttonVerifyAmounts.enableButton()
                    }
                    state.errorMessage?.let {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            it.asString(requireContext()),
                            isError = true
                        )
                    }
                }
            }


            launch {
                viewModel.events.collect {
                    when (it) {
                        // Idle needs no UI change.
                        BankVerifyEvents.Idle -> {}
                        BankVerifyEvents.BankVerifySuccess -> {

                            (activity as? SnackBarMap)?.displayTopBanner(
                                getString(R.string.your_bank_account_has_been_verified),
                                isError = false
                            )

                            // The settings screen is refreshed before the pop, so its list shows
                            // the now-verified source when it becomes visible again. If no
                            // fragment carries that tag, the refresh is skipped.
                            getFragment(PaymentSettingsFragment.TAG)?.let { fragment ->
                                (fragment as? PaymentSettingsFragment)?.fetchFundingSources()
                            }

                            (activity as? FragmentNavMap)?.popBackStack(
                                PaymentSettingsFragment.TAG,
                                false
                            )
                        }
                    }
                }

            }
        }

        self.buttonVerifyAmounts.setOnClickListener {
            // The click path repeats the null check from initView, because the button can still be
            // tapped before that pop completes. Any other type falls through to the empty else and
            // does nothing.
            when (fundingSource.microDepositType) {
                null -> {
                    (activity as? SnackBarMap)?.displayError(
                        getString(R.string.bank_verify_invalid_micro_deposit_state)
                    )
                }
                MicroDepositType.Amounts -> {
                    doAmountVerification()
                }
                MicroDepositType.DescriptorCode -> {
                    doDescriptorVerification()
                }
                else -> {
                }
            }
        }
    }

    private fun doAmountVerification() {
        appManager.requireUser()

        // Both fields are capped at 99 by setupMaxPaymentListeners, so each value sent is at most
        // 99.
        val deposit1: Int = self.moneyEditTextFirstDeposit.getAmountValue()
        val deposit2: Int = self.moneyEditTextSecondDeposit.getAmountValue()
        // Only Stripe sources reach the view model. For Dwolla the attempt is logged with the
        // source id and nothing is shown to the user, so the button state does not change.
        when (FundingSourceProvider.fromName(fundingSource.provider)) {
            FundingSourceProvider.Stripe -> {
                viewModel.verifyStripePaymentMethod(
                    fundingSource.id,
                    deposit1,
                    deposit2
                )
            }
            FundingSourceProvider.Dwolla -> {
                Logger.leaveBreadcrumb(message = "FundingSourceId: ${fundingSource.id}")
                Logger.error(Exception("Invalid (Dwolla) funding source verification attempt"))
            }
        }
    }

    private fun doDescriptorVerification() {

        // The descriptor is sent exactly as typed, with no trimming or validation here.
        val descriptor = self.etDescriptor.text.toString()
        when (FundingSourceProvider.fromName(fundingSource.provider)) {
            FundingSourceProvider.Stripe -> {
                viewModel.verifyStripePaymentMethod(
                    fundingSource.id,
                    descriptor
                )
            }
            // Dwolla sources get the same invalid-state error that a null microDepositType gets.
            FundingSourceProvider.Dwolla -> {
                (activity as? SnackBarMap)?.displayError(
                    getString(R.string.bank_verify_invalid_micro_deposit_state)
                )
            }
        }
    }

    override fun getViewModelClass() = BankVerifyViewModel::class.java

    /**
     * Sets this screen's toolbar menu and title, and only when the host activity implements
     * ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.bank_verification_menu)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.verify_bank_title))
    }

    private fun setupMaxPaymentListeners() {
        // One listener is shared by both deposit fields, so reaching the cap in either field shows
        // the same banner.
        val maximumAmountListener: MoneyEditText.MaximumAmountListener =
            object : MoneyEditText.MaximumAmountListener {
                override fun onMaxPayLimitReached() {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.micro_deposit_message),
                        isError = true
                    )
                }
            }

        self.moneyEditTextFirstDeposit.setMaxPaymentAmount(99)
        self.moneyEditTextFirstDeposit.setMaximumPaymentListener(maximumAmountListener)
        self.moneyEditTextSecondDeposit.setMaxPaymentAmount(99)
        self.moneyEditTextSecondDeposit.setMaximumPaymentListener(maximumAmountListener)
    }

    private fun initView() {
        this.setupMaxPaymentListeners()

        // A null type shows an error and pops this fragment right away. Amounts shows both deposit
        // fields and hides the descriptor. DescriptorCode does the opposite, and each case sets
        // its own header and subtext.
        when (fundingSource.microDepositType) {
            null -> {
                (activity as? SnackBarMap)?.displayError(
                    getString(R.string.bank_verify_invalid_micro_deposit_state)
                )
                (activity as? FragmentNavMap)?.popBackStack()
            }
            MicroDepositType.Amounts -> {
                self.firstDepositContainer.visible()
                self.secondDepositContainer.visible()
                self.descriptorContainer.gone()
                self.tvDescription.text = getString(R.string.bank_verify_action_subtext_amounts)
                self.tvTitleDescription.text =
                    getString(R.string.verify_bank_action_header_description_amounts)
            }
            MicroDepositType.DescriptorCode -> {
                self.firstDepositContainer.gone()
                self.secondDepositContainer.gone()
                self.descriptorContainer.visible()
                self.tvDescription.text = getString(R.string.bank_verify_action_subtext_descriptor)
                self.tvTitleDescription.text =
                    getString(R.string.verify_bank_action_header_description_descriptor)
            }
        }
    }
}
