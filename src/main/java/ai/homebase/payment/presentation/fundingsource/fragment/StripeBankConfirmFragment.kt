/*
 * Shows a confirmation screen for a bank account funding source, built from a setup-intent wrapper
 * passed in the fragment arguments. When the UI is set up, it initialises the view model with that
 * wrapper and the current user. It then collects view state, which drives the confirm button's
 * spinner and the account and bank text, and collects one-off events, which show banners and
 * navigate. A tap on confirm hands the fragment and the wrapper to the view model. Both success
 * and failure pop back through PaymentMethodCreateSelectFragment, and success also refreshes the
 * funding sources on PaymentSettingsFragment.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentStripeBankConfirmBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.uc.SetupIntentInfoWithPaymentMethodWrapper
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmEvents.BankConfirmFailure
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmEvents.BankConfirmSuccess
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmEvents.ErrorMessage
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmEvents.InvalidPaymentDetails
import ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmViewModel

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class StripeBankConfirmFragment : SplitScreenFragment<StripeBankConfirmViewModel, FragmentStripeBankConfirmBinding>() {

    companion object {
        val TAG: String = StripeBankConfirmFragment::class.java.simpleName
        /**
         * Prefixing the key with TAG keeps it distinct from any other argument keys.
         */
        private val SETUP_INTENT_INFO_KEY = "$TAG:SETUP_INTENT_INFO_KEY"

        /**
         * Callers should use this instead of the constructor, because the wrapper lives in the
         * arguments Bundle and so is restored when the fragment is recreated.
         */
        fun newInstance(intentInfoWrapper: SetupIntentInfoWithPaymentMethodWrapper) = StripeBankConfirmFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SETUP_INTENT_INFO_KEY, intentInfoWrapper)
            }
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * This is read once, on first access, and throws if the fragment has no arguments or the key
     * is missing, so the fragment must come from newInstance.
     */
    private val intentInfoWrapper by lazy { requireArguments()[SETUP_INTENT_INFO_KEY] as SetupIntentInfoWithPaymentMethodWrapper }

    override fun getViewModelClass() = StripeBankConfirmViewModel::class.java

    override fun getContentView() = R.layout.fragment_stripe_bank_confirm

    override fun getTAG() = TAG

    /**
     * vmFactory is lateinit, so setupDagger must run before this or the access throws.
     */
    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory).get(getViewModelClass())
        return true
    }

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    override fun setupUI() {
        // These coroutines are bound to the view lifecycle and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            with(self) {
                // init is called before either collector below is launched.
                viewModel.init(intentInfoWrapper, getAppManager().requireUser())

                setupTermsAndConditions()

                // Each collector gets its own child launch because collect suspends for as long as
                // the flow is active, so collecting sequentially would block the event collector.
                launch {
                    viewModel.viewState.collect { state ->
                        if (state.isLoading) {
                            buttonConfirm.startLoading()
                        } else {
                            buttonConfirm.stopLoading()
                        }

                        // UiText needs a Context to resolve into a String.
                        hbdlAccount.setSecondaryText(state.userAccount.asString(requireContext()))
                        hbdlBankInfo.setSecondaryText(state.paymentMethodDisplay.asString(requireContext()))
                    }
                }

                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            // Idle carries no action.
                            ai.homebase.payment.presentation.fundingsource.vm.StripeBankConfirmEvents.Idle -> {}
                            BankConfirmFailure -> onBankConfirmFailure()
                            BankConfirmSuccess -> onBankConfirmSuccess()
                            InvalidPaymentDetails -> onInvalidPaymentDetails()
                            is ErrorMessage -> onErrorMessage(event.message)
                        }
                    }
                }

                buttonConfirm.setClickListener {
                    viewModel.onConfirmButtonSelected(
                        this@StripeBankConfirmFragment,
                        intentInfoWrapper
                    )
                }

                ivClose.setOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Failure still leaves the flow, showing the banner with true like the other error paths.
     */
    private fun onBankConfirmFailure() {
        val message = getString(R.string.message_bank_account_confirm_failure)
        (activity as? SnackBarMap)?.displayTopBanner(message, true)

        (activity as? FragmentNavMap)?.popBackStack(PaymentMethodCreateSelectFragment.TAG, true)
    }

    private fun onBankConfirmSuccess() {
        (getFragment(PaymentSettingsFragment.TAG) as? PaymentSettingsFragment)?.fetchFundingSources()

        val message = getString(R.string.message_bank_account_confirm_success)
        (activity as? SnackBarMap)?.displayTopBanner(message, false)

        (activity as? FragmentNavMap)?.popBackStack(PaymentMethodCreateSelectFragment.TAG, true)
    }

    private fun onErrorMessage(message: UiText) {
        (activity as? SnackBarMap)?.displayTopBanner(message.asString(requireContext()), true)
    }

    /**
     * Unlike failure, this keeps the user on this screen.
     */
    private fun onInvalidPaymentDetails() {
        val message = getString(R.string.stripe_bank_confirm_msg_invalid_payment_details)
        (activity as? SnackBarMap)?.displayTopBanner(message, true)
    }

    private fun setupTermsAndConditions() {
        // Html.fromHtml(String) is deprecated from API 24, so newer devices use the flags overload
        // in legacy mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            self.tvToSMandate.text = Html.fromHtml(getString(R.string.payment_tos_mandate_with_link))
        }else{
            self.tvToSMandate.text = Html.fromHtml(getString(R.string.payment_tos_mandate_with_link), Html.FROM_HTML_MODE_LEGACY)
        }
        // This also turns plain web URLs in the text into links.
        Linkify.addLinks(self.tvToSMandate, Linkify.WEB_URLS)
        // Without LinkMovementMethod, taps on the link spans would do nothing.
        self.tvToSMandate.movementMethod = LinkMovementMethod.getInstance()
    }
}
