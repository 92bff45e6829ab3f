/*
 * Shows the progress of a single payment, started from either a charge or an intent passed in the
 * arguments, and mirrors the view model's state in an animated header, description, spinner and
 * close button. setupUI launches collectors for error events and view state, then asks the view
 * model to start processing. Each view state updates isProcessing, which decides whether the close
 * button and back presses can dismiss the screen. On success it asks the balance fragment, found
 * by its tag, to refetch the balance.
 */
package ai.homebase.payment.presentation.balance.fragment.splitscreen

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.essential.util.Logger
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentProcessingBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.PaymentChargeWrapper
import ai.homebase.payment.domain.model.PaymentIntentWrapper
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.vm.PaymentProcessingEvent
import ai.homebase.payment.presentation.balance.vm.PaymentProcessingViewModel
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.HBProgressBar
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentProcessingFragment :
    SplitScreenFragment<PaymentProcessingViewModel, FragmentPaymentProcessingBinding>() {
    companion object {
        val TAG: String = PaymentProcessingFragment::class.java.simpleName
        /**
         * Both argument keys are prefixed with TAG so they stay distinct from keys other fragments
         * put in a bundle.
         */
        private val PAYMENT_CHARGE_KEY = "$TAG:PAYMENT_CHARGE_KEY"
        private val PAYMENT_INTENT_KEY = "$TAG:PAYMENT_INTENT_KEY"

        /**
         * Each factory puts only its own wrapper in the bundle, so a fragment built this way has
         * exactly one of chargeWrapper or intentWrapper set.
         */
        fun newInstance(paymentChargeWrapper: PaymentChargeWrapper): PaymentProcessingFragment {
            val fragment = PaymentProcessingFragment()
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_CHARGE_KEY, paymentChargeWrapper)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(paymentIntentWrapper: PaymentIntentWrapper): PaymentProcessingFragment {
            val fragment = PaymentProcessingFragment()
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_INTENT_KEY, paymentIntentWrapper)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved on first access; the safe cast yields null when the key is absent, but
     * requireArguments throws if the fragment has no arguments bundle at all.
     */
    private val chargeWrapper: PaymentChargeWrapper? by lazy {
        requireArguments().get(PAYMENT_CHARGE_KEY) as? PaymentChargeWrapper
    }

    private val intentWrapper: PaymentIntentWrapper? by lazy {
        requireArguments().get(PAYMENT_INTENT_KEY) as? PaymentIntentWrapper
    }

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory)[PaymentProcessingViewModel::class.java]
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_payment_processing

    override fun getViewModelClass(): Class<PaymentProcessingViewModel> =
        PaymentProcessingViewModel::class.java

    override fun getTAG(): String = TAG

    override fun setupUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Reading each lazy property once into a local gives a stable value for the null
            // checks further down.
            val chargeWrapper = chargeWrapper
            val intentWrapper = intentWrapper
            // The spinner starts before any state arrives, so the screen already shows activity
            // while processing begins.
            self.progressbar.startSpin()

            setupTextSwitcher()
            setupListeners()

            // Only Error events are handled here; any other event type is ignored.
            launch {
                viewModel.events.collect { event ->
                    (event as? PaymentProcessingEvent.Error)?.let {
                        onError(it.message.asString(requireContext()))
                    }
                }
            }

            launch {
                // isProcessing is set from every state before the views change, so a tap on close
                // during processing is ignored.
                viewModel.viewState.collect { viewState ->
                    isProcessing = viewState.isProcessing
                    if (viewState.isProcessing) {
                        self.buttonClose.invisible()
                    } else {
                        self.buttonClose.visible()
                        if (viewState.isSuccess) {
                            (getFragment(PaymentBalanceFragment.TAG) as? PaymentBalanceFragment)?.fetchPaymentBalance()
                            self.progressbar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
                        } else {
                            self.progressbar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
                        }
                    }

                    // The switchers animate from the old text to the new one even when the value
                    // is the same.
                    self.tvHeader.setText(viewState.header.asString(requireContext()))
                    self.tvDescription.setText(viewState.description.asString(requireContext()))
                }
            }

            // The two calls are independent, so arguments holding both wrappers would start two
            // runs; the charge path also passes the tenant from userRoleService.
            chargeWrapper?.let {
                Logger.error("Payment Processing :: Processing Charge payment")
                viewModel.startPaymentProcessing(it, userRoleService.getTenant())
            }

            intentWrapper?.let {
                Logger.error("Payment Processing :: Processing intent payment")
                viewModel.startPaymentProcessing(it)
            }
        }
    }

    private fun setupTextSwitcher() {
        // text switcher animations
        self.tvHeader.outAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_to_left)
        self.tvHeader.inAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_from_right)

        // The factory builds the child TextViews that the switcher alternates between, so the
        // header and body styles and centred alignment come from here.
        self.tvHeader.setFactory {
            val textView = TextView(
                context, null, 0, ai.homebase.view.R.style.Homebase_TextView_Header_Bold
            )
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            textView
        }

        self.tvDescription.outAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_to_left)
        self.tvDescription.inAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_from_right)

        self.tvDescription.setFactory {
            val textView = TextView(
                context, null, 0, ai.homebase.view.R.style.Homebase_TextView_Body_Small_Light
            )
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            textView
        }
    }

    private fun setupListeners() {
        self.buttonClose.setClickListener {
            onChildBackPress()
        }
    }

    /**
     * Starts true so that back presses before the first view state arrives cannot close the
     * screen.
     */
    var isProcessing = true

    /**
     * Back presses go through this method too, so while a payment is running they are consumed
     * without doing anything.
     */
    override fun onChildBackPress() {
        if (isProcessing) {
            return
        }
        // After dismissing, the back stack is popped to the balance fragment and the bottom menu
        // cover is hidden, each only if the activity implements that interface.
        dismiss({
            (activity as? FragmentNavMap)?.popBackStack(PaymentBalanceFragment.TAG, false)
            (activity as? BottomMenuMap)?.hideMenuCover()
        })
    }

    /**
     * The message is dropped if the hosting activity does not implement SnackBarMap.
     */
    fun onError(message: String) {
        (activity as? SnackBarMap)?.displayTopBanner(message, true)
    }
}
