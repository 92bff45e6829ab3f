/*
 * Shows a payment review screen for either a charge or an intent passed in the fragment arguments,
 * then hands the reviewed payment to a processing screen. setupUI starts one coroutine in the view
 * lifecycle scope. That coroutine wires the buttons, renders the terms text and initialises the
 * view model with whichever wrapper is present. It then collects view state into the amount, fee
 * and total lines and collects events. Submit asks the view model to review the payment, and the
 * resulting charge or intent event opens PaymentProcessingFragment with that wrapper.
 */
package ai.homebase.payment.presentation.payment

import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentReviewBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper
import ai.homebase.payment.presentation.balance.fragment.splitscreen.PaymentProcessingFragment
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentReviewFragment : SplitScreenFragment<PaymentReviewViewModel, FragmentPaymentReviewBinding>() {

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    /**
     * Assigns viewModel and reports success by returning true; vmFactory must already be injected
     * by setupDagger when this runs.
     */
    override fun setupViewModel() =
        true.also { viewModel = ViewModelProvider(this, vmFactory)[PaymentReviewViewModel::class.java] }

    override fun getContentView(): Int = R.layout.fragment_payment_review

    override fun getTAG(): String = TAG

    override fun setupUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            setupListener()
            setupToSMandate()
            // The charge wrapper takes precedence, and the intent is used only when no charge
            // argument exists; with neither, init is never called.
            chargeWrapper?.let { viewModel.init(it) } ?: intentWrapper?.let { viewModel.init(it) }

            // Each collect suspends while its flow is active, so separate child launches let state
            // and events be observed at the same time.
            launch {
                viewModel.viewState.collect {
                    // Each emission redraws all three lines, so with amount 1000 and fee 50 the
                    // total line shows the formatted 1050.
                    self.linePaymentAmount.setDescriptionText(it.amount.moneyFormat())
                    self.linePaymentFee.setDescriptionText(it.fee.moneyFormat())
                    self.linePaymentTotal.setDescriptionText(it.total.moneyFormat())
                    self.buttonSubmit.enableButton()
                }
            }

            launch {
                viewModel.events.collect { events ->
                    when (events) {
                        PaymentReviewEvents.Idle -> {}
                        is PaymentReviewEvents.Error -> onError(events.message.asString(this@PaymentReviewFragment.requireContext()))
                        is PaymentReviewEvents.PaymentCharge -> onPaymentChargeReviewed(events.paymentChargeWrapper)
                        is PaymentReviewEvents.PaymentIntent -> onPaymentIntentReviewed(events.paymentIntentWrapper)
                    }
                    // Runs after every event, Idle included, once its handler has returned.
                    viewModel.onEventHandled()
                }
            }
        }
    }

    /**
     * The safe cast means no banner is shown when the host activity does not implement
     * SnackBarMap.
     */
    private fun onError(message: String) {
        (activity as? SnackBarMap)?.displayTopBanner(message, true)
    }

    /**
     * The host activity must implement FragmentNavMap, otherwise the hard cast throws
     * ClassCastException.
     */
    private fun onPaymentChargeReviewed(wrapper: PaymentChargeWrapper) {
        PaymentProcessingFragment.newInstance(wrapper).also {
            (activity as FragmentNavMap).startMenuFragment(
                it,
                it.getTAG(),
                ai.homebase.auxiliary.R.anim.fade_in_split_screen
            )
        }
    }

    private fun onPaymentIntentReviewed(wrapper: PaymentIntentWrapper) {
        PaymentProcessingFragment.newInstance(wrapper).also {
            (activity as FragmentNavMap).startMenuFragment(
                it,
                it.getTAG(),
                ai.homebase.auxiliary.R.anim.fade_in_split_screen
            )
        }
    }

    private fun setupListener() {
        // Cancel delegates to the activity's back handling rather than popping this fragment
        // directly.
        self.buttonCancel.setClickListener { activity?.onBackPressed() }
        self.buttonSubmit.setClickListener { viewModel.reviewPaymentDetails() }
    }

    private fun setupToSMandate() {
        // The flagged fromHtml overload exists from API 24, and older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.labelDisclaimer.text = Html.fromHtml(
                getString(R.string.payment_tos_mandate_with_link),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            self.labelDisclaimer.text = Html.fromHtml(getString(R.string.payment_tos_mandate_with_link))
        }

        Linkify.addLinks(self.labelDisclaimer, Linkify.WEB_URLS)
        // Without LinkMovementMethod, the link spans are drawn but taps on them do nothing.
        self.labelDisclaimer.movementMethod = LinkMovementMethod.getInstance();
    }

    override fun getViewModelClass(): Class<PaymentReviewViewModel> {
        return PaymentReviewViewModel::class.java
    }

    /**
     * Read lazily from the arguments; the safe cast yields null when the key is absent, which is
     * how the other payment kind is detected.
     */
    private val chargeWrapper by lazy {
        requireArguments().get(
            PAYMENT_CHARGE_KEY
        ) as? PaymentChargeWrapper
    }
    private val intentWrapper by lazy {
        requireArguments().get(
            PAYMENT_INTENT_KEY
        ) as? PaymentIntentWrapper
    }

    companion object {

        private const val TAG = "PaymentReviewFragment"

        /**
         * Both keys are prefixed with TAG so they stay distinct within the shared arguments
         * bundle.
         */
        private const val PAYMENT_CHARGE_KEY = "${TAG}:PAYMENT_CHARGE_KEY"
        private const val PAYMENT_INTENT_KEY = "${TAG}:PAYMENT_INTENT_KEY"

        fun getTAG(): String = TAG

        /**
         * Each factory stores only its own key, so exactly one of the lazy wrappers resolves to
         * non-null.
         */
        fun newInstance(paymentChargeWrapper: PaymentChargeWrapper) = PaymentReviewFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_CHARGE_KEY, paymentChargeWrapper)

            arguments = bundle
        }

        fun newInstance(paymentIntentWrapper: PaymentIntentWrapper) = PaymentReviewFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_INTENT_KEY, paymentIntentWrapper)

            arguments = bundle
        }
    }
}
