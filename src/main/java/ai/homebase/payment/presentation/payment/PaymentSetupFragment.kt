/*
 * Lets a tenant enter an amount to pay against one balance, then moves on to a review screen. The
 * balance amount and id come from the fragment arguments, so the fragment must be built with
 * newInstance. The balance is passed to PaymentSetupViewModel, and two collectors then run side by
 * side. One renders the view state: the amount due, the payment-method text and the review
 * button's loading spinner. The other handles one-off events: it shows errors, or opens
 * PaymentReviewFragment for a charge or a payment intent. Pressing review sends the typed amount,
 * the tenant and the balance id to the view model.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.essential.delayAction
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentSetupBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper
import ai.homebase.payment.presentation.MoneyEditText
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.balance.vm.UserPaymentMethodViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.KeyboardUtil
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class PaymentSetupFragment : BaseFragment<PaymentSetupViewModel, FragmentPaymentSetupBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Looked up by PaymentBalanceFragment's tag and scoped to that fragment, so this is the same
     * instance that fragment uses; it is null when no fragment with that tag is found.
     */
    private val userViewModel: UserPaymentMethodViewModel? by lazy {
        getFragment(PaymentBalanceFragment.TAG)?.let {
            ViewModelProvider(it, viewModelFactory)[UserPaymentMethodViewModel::class.java]
        }
    }

    /**
     * Resolved on first access; it throws if the arguments are missing or the key is absent,
     * because a null cannot be cast to the non-null Int.
     */
    private val currentBalance: Int by lazy {
        requireArguments().get(CURRENT_BALANCE_KEY) as Int
    }

    private val balanceId: String by lazy {
        requireArguments().get(BALANCE_ID_KEY) as String
    }
    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, so the view model lives only as long as this screen's
        // back-stack entry.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentSetupViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_payment_setup
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The scope is the view lifecycle, so both collectors stop when the view is destroyed and
        // are not left writing to a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            self.metInput.setCustomText(getString(R.string.autopay_hint_enter_amount))
            setupListeners()
            // The balance is set before either collector is launched, so the first state collected
            // already carries it.
            viewModel.setCurrentBalance(currentBalance)
            // Each collect suspends for as long as its flow runs. The state and event collectors
            // therefore need separate child coroutines; run in sequence, the second would never
            // start.
            launch {
                viewModel.viewState.collect { setupState ->
                    self.tvDueNow.text = setupState.currentBalanceDisplay.asString(requireContext())
                    self.tvPaymentMethodDescription.text =
                        setupState.fundingSourceState.description.asString(requireContext())
                    self.tvPaymentMethodDisclaimer.text =
                        setupState.fundingSourceState.disclaimer.asString(requireContext())
                    if (setupState.fundingSourceState.disclaimerVisible) {
                        self.tvPaymentMethodDisclaimer.visible()
                    } else {
                        self.tvPaymentMethodDisclaimer.gone()
                    }
                    if (setupState.isReviewButtonLoading) {
                        self.buttonReview.startLoading()
                    } else {
                        self.buttonReview.stopLoading()
                    }
                }
            }
            launch {
                viewModel.events.collect { event ->
                    when (event) {
                        PaymentSetupEvents.Idle -> {}
                        is PaymentSetupEvents.Error -> onError(event.message.asString(requireContext()), event.navigateBack)
                        is PaymentSetupEvents.Charge -> onPaymentChargeSetup(event.chargeInfo)
                        is PaymentSetupEvents.PaymentIntent -> onPaymentIntentSetup(event.intentInfo)
                    }
                    // Runs after every event, Idle included, once the matching handler has
                    // returned.
                    viewModel.onEventHandled()
                }
            }
        }
    }

    private fun onPaymentChargeSetup(info: PaymentChargeWrapper) {
        val nextFragment = PaymentReviewFragment.newInstance(info)
        (activity as? FragmentNavMap)?.startMenuFragment(nextFragment, nextFragment.getTAG())
        KeyboardUtil.hide(activity)
    }

    private fun onPaymentIntentSetup(info: PaymentIntentWrapper) {
        val nextFragment = PaymentReviewFragment.newInstance(info)
        (activity as? FragmentNavMap)?.startMenuFragment(nextFragment, nextFragment.getTAG())
        KeyboardUtil.hide(activity)
    }

    /**
     * A top banner always appears. Only when behavior is true does the host also pop its back
     * stack to this fragment's tag, with the flag set to true.
     */
    private fun onError(message: String, behavior: Boolean = false) {
        (activity as? SnackBarMap)?.displayTopBanner(message, true)
        if (behavior) {
            (activity as? FragmentNavMap)?.popBackStack(TAG, true)
        }
    }

    private fun setupListeners() {
        self.buttonReview.setClickListener {
            // The amount is read at click time, so the value sent is whatever the field holds when
            // review is pressed.
            val amount = self.metInput.getAmountValue()
            viewModel.submitPaymentSetup(amount, userRoleService.getTenant(), balanceId)
        }

        self.clPaymentAmount.setOnClickListener {
            self.metInput.requestFocus()
            // The keyboard is shown 100 ms after the focus request rather than in the same call.
            delayAction(timeInMs = 100L) {
                KeyboardUtil.show(activity)
            }
        }

        self.clContent.setOnClickListener {
            self.metInput.requestFocus()
            delayAction(timeInMs = 100L) {
                KeyboardUtil.show(activity)
            }
        }

        self.clPaymentMethod.setOnClickListener {
            // The settings screen is added over this fragment, not swapped in. The keyboard is
            // hidden after the same 100 ms delay used elsewhere.
            val nextFragment = PaymentSettingsFragment.newInstance(true)
            (activity as? FragmentNavMap)?.addFragment(
                fragment = nextFragment,
                prevFragment = this,
                tag = nextFragment.getTAG()
            )
            delayAction(timeInMs = 100L) {
                KeyboardUtil.hide(activity)
            }
        }

        // Only shows a banner. Limiting the typed amount itself is left to MoneyEditText.
        self.metInput.setMaximumPaymentListener(object : MoneyEditText.MaximumAmountListener {
            override fun onMaxPayLimitReached() {
                (activity as? SnackBarMap)?.displayTopBanner(
                    getString(R.string.payment_setup_maximum_payment_amount_error),
                    true
                )
            }
        })
    }

    override fun getViewModelClass(): Class<PaymentSetupViewModel> {
        return PaymentSetupViewModel::class.java
    }

    companion object {
        val TAG: String = PaymentSetupFragment::class.java.simpleName
        /**
         * The keys are prefixed with the class's simple name, for example
         * "PaymentSetupFragment:CURRENT_BALANCE", so they stay distinct inside the arguments
         * bundle.
         */
        val CURRENT_BALANCE_KEY = "$TAG:CURRENT_BALANCE"
        val BALANCE_ID_KEY = "$TAG:BALANCE_ID_KEY"
        /**
         * This is the only shown place that fills the two argument keys that the lazy properties
         * require.
         */
        fun newInstance(currentBalance: Int, balanceId: String) = PaymentSetupFragment().apply {
            arguments = Bundle().apply {
                putInt(CURRENT_BALANCE_KEY, currentBalance)
                putString(BALANCE_ID_KEY, balanceId)
            }
        }
    }
}
