/*
 * Collects card details, sends them to the view model, and renders its state and events while the
 * view exists. The button passes the text of the number, month, year and CVV fields to
 * createCardFundingSource. One coroutine shows or stops the button's loading state and shows any
 * error message as a top banner. Another waits for a successful add, then has
 * PaymentSettingsFragment reload its funding sources, shows a success banner and pops back to it.
 * viewModelFactory must be injected before setupViewModel runs, or reading the lateinit field
 * throws.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentPaymentAddCardBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardEvents
import ai.homebase.payment.presentation.fundingsource.vm.AddStripeCardViewModel
import ai.homebase.view.services.KeyboardUtil
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddStripeCardFragment : BaseFragment<AddStripeCardViewModel, FragmentPaymentAddCardBinding>() {

    companion object {
        val TAG = AddStripeCardFragment::class.java.simpleName
        /**
         * The key is TAG with "LOGIN" appended, so it is tied to this class's simple name.
         */
        val LOGIN_FLOW_KEY = TAG + "LOGIN"

        /**
         * The flag goes into the fragment's arguments, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(isLogin: Boolean) = AddStripeCardFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(LOGIN_FLOW_KEY, isLogin)
            arguments = bundle
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupDagger() = getPaymentComponent().inject(this)

    override fun setupViewModel(): Boolean {
        // The view model is scoped to this fragment, so each new fragment instance gets its own.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddStripeCardViewModel::class.java)
        return true
    }

    override fun getViewModelClass(): Class<AddStripeCardViewModel> = AddStripeCardViewModel::class.java

    override fun getContentView(): Int = R.layout.fragment_payment_add_card

    override fun getTAG(): String = TAG

    override fun setupUI() {
        // Tying the collectors to the view lifecycle cancels them when the view is destroyed, so
        // they never touch the binding after that.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.viewState.collect {
                    if (it.isCreatingCard) {
                        self.buttonPaymentAddCard.startLoading()
                    } else {
                        self.buttonPaymentAddCard.stopLoading()
                    }
                    // The banner shows on every emission that carries a message, even if the
                    // message is unchanged.
                    it.errorMessage?.let { errorMessage ->
                        displayError(errorMessage.asString(requireContext()))
                    }
                }
            }
            launch {
                // Only AddCardSuccess is handled, and any other event is ignored. If
                // PaymentSettingsFragment is not found, the refresh is skipped and the pop back
                // still runs.
                viewModel.events.collect { event ->
                    if (event is AddStripeCardEvents.AddCardSuccess) {
                        (getFragment(PaymentSettingsFragment.TAG) as? PaymentSettingsFragment)?.fetchFundingSources()
                        (activity as? SnackBarMap)?.displayTopBanner(
                            getString(R.string.payment_add_card_success_message)
                        )

                        (activity as? FragmentNavMap)?.popBackStack(PaymentSettingsFragment.TAG, false)
                    }
                }
            }

            // The field text is passed raw, with no parsing here. requireContext throws if the
            // fragment is detached.
            self.buttonPaymentAddCard.setOnClickListener {
                viewModel.createCardFundingSource(
                    requireContext(),
                    self.etCardNumber.text.toString(),
                    self.etCardMonth.text.toString(),
                    self.etCardYear.text.toString(),
                    self.etCardCVV.text.toString()
                )

            }
            // Tapping the background opens the keyboard and moves focus to the card number.
            self.clParent.setOnClickListener {
                KeyboardUtil.show(activity)
                self.etCardNumber.requestFocus()
            }
        }
    }


    /**
     * Loading is stopped here too, so the button resets as soon as an error is shown.
     */
    private fun displayError(message: String) {
        self.buttonPaymentAddCard.stopLoading()
        (activity as? SnackBarMap)?.displayTopBanner(message, true)
    }

}
