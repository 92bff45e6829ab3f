/*
 * Lets the user choose how to add a payment method: a bank account through a Stripe bank-account
 * collector, or a card through AddStripeCardFragment. Tapping the bank row shows a loading view
 * and asks the view model to start collection. The view model answers through its events flow:
 * setup-intent info that launches the collector, a success that opens StripeBankConfirmFragment,
 * or a message shown as a top banner. Collector results go straight back to the view model, and
 * every event clears the loading state.
 */
package ai.homebase.payment.presentation.fundingsource.fragment

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.UiText
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentModalPaymentMethodCreateSelectBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.uc.SetupIntentInfoWrapper
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateEvents
import ai.homebase.payment.presentation.fundingsource.vm.PaymentMethodCreateViewModel
import ai.homebase.payment.presentation.service.BankAccountCollectionResult
import ai.homebase.payment.presentation.service.IStripeBankAccountCollector
import ai.homebase.payment.presentation.service.StripeBankAccountCollector
import ai.homebase.view.services.ConstraintAnimationUtil

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentMethodCreateSelectFragment :
	SplitScreenFragment<PaymentMethodCreateViewModel, FragmentModalPaymentMethodCreateSelectBinding>(),
	IStripeBankAccountCollector {

	/**
	 * Read lazily from the arguments set by newInstance, and passed on to the card screen;
	 * requireArguments throws if the fragment was created without arguments.
	 */
	private val isLoginFlow: Boolean by lazy {
		requireArguments().getBoolean(LOGIN_FLOW_KEY)
	}

	@Inject lateinit var vmFactory: ViewModelProvider.Factory

	@Inject lateinit var unleashApi: UnleashApi

	/**
	 * One collector per fragment instance; setupUI initialises it before any event can launch it.
	 */
	private val stripeBankAccountCollector = StripeBankAccountCollector()

	override fun setupDagger() {
		getPaymentComponent().inject(this)
	}

	override fun setupViewModel(): Boolean {
		viewModel = ViewModelProvider(this, vmFactory)[PaymentMethodCreateViewModel::class.java]

		return true
	}

	override fun getContentView(): Int {
		return R.layout.fragment_modal_payment_method_create_select
	}

	override fun setupUI() {
		viewLifecycleOwner.lifecycleScope.launch {
			// Registered before event collection starts, so a USBankAccountCollect event always
			// reaches an initialised collector.
			initStripeBankAccountCollector(this@PaymentMethodCreateSelectFragment) { result ->
				viewModel.onBankCollectionResult(result)
			}

			launch {
				// Every event, Idle included, hides the loading view before it is handled.
				viewModel.events.collect { events ->
					setLoadingState(false)

					when (events) {
						PaymentMethodCreateEvents.Idle -> {}
						is PaymentMethodCreateEvents.DisplayMessage -> {
							onDisplayMessage(events.message, events.isError)
						}
						is PaymentMethodCreateEvents.USBankAccountSuccess -> {
							onCollectUSBankAccountSuccess(events)
						}
						is PaymentMethodCreateEvents.USBankAccountCollect -> {
							onCollectUSBankAccountInit(events.setupIntentInfoWrapper)
						}
					}
				}
			}

			// The loader stays visible until the view model emits its next event.
			self.itemBank.setOnClickListener {
				setLoadingState(true)
				viewModel.onBankCollectionSelected()
			}

			self.itemCard.setOnClickListener {
				// The card screen is added on top of this fragment; nothing happens if the
				// activity is not a FragmentNavMap.
				AddStripeCardFragment.newInstance(isLoginFlow).let {
					(activity as? FragmentNavMap)?.addFragment(it, this@PaymentMethodCreateSelectFragment, it.getTAG())
				}
			}

			self.ivClose.setOnClickListener {
				activity?.onBackPressed()
			}
		}
	}

	// Shows the loading view and hides the content while loading, and the other way round otherwise
	private fun setLoadingState(isLoading: Boolean) {
		// For example, true gives VISIBLE to INVISIBLE, so the loader shows and the content keeps
		// its space while hidden; false gives GONE to VISIBLE.
		val (loadingStateVisibility, disabledCardGroup) = when {
			isLoading -> View.VISIBLE to View.INVISIBLE
			else -> View.GONE to View.VISIBLE
		}

		ConstraintAnimationUtil(self.clParent)
			.setVisibility(self.loadingState.id, loadingStateVisibility)
			.setVisibility(self.clContent.id, disabledCardGroup)
			.apply()
	}

	private fun onCollectUSBankAccountSuccess(events: PaymentMethodCreateEvents.USBankAccountSuccess) {
		// The confirm screen receives the same setup-intent info that the success event carries.
		val fragment = StripeBankConfirmFragment.newInstance(events.setupIntentInfoWrapper)
		(activity as? FragmentNavMap)?.startMenuFragment(fragment, fragment.getTAG())
	}

	private fun onCollectUSBankAccountInit(setupIntentInfoWrapper: SetupIntentInfoWrapper) {
		// Uses the current user from the app manager and the injected Unleash API.
		launchBankAccountCollector(setupIntentInfoWrapper, getAppManager().requireUser(), unleashApi)
	}

	private fun onDisplayMessage(message: UiText, isError: Boolean) {
		(activity as? SnackBarMap)?.displayTopBanner(message.asString(requireContext()), isError)
	}

	companion object {
		val TAG: String = PaymentMethodCreateSelectFragment::class.java.simpleName

		/**
		 * Prefixed with the class name, giving "PaymentMethodCreateSelectFragment:LOGIN".
		 */
		private val LOGIN_FLOW_KEY = "${PaymentMethodCreateSelectFragment::class.java.simpleName}:LOGIN"

		fun newInstance(isLoginFlow: Boolean = false) =
			PaymentMethodCreateSelectFragment().apply {
				arguments = Bundle().apply {
					putBoolean(LOGIN_FLOW_KEY, isLoginFlow)
				}
			}
	}

	override fun getViewModelClass(): Class<PaymentMethodCreateViewModel> {
		return PaymentMethodCreateViewModel::class.java
	}

	override fun getTAG(): String {
		return TAG
	}

	/**
	 * Both collector overrides forward to the fragment's own collector instance.
	 */
	override fun initStripeBankAccountCollector(fragment: Fragment, result: (BankAccountCollectionResult) -> Unit) {
		stripeBankAccountCollector.initStripeBankAccountCollector(fragment, result)
	}

	override fun launchBankAccountCollector(info: SetupIntentInfoWrapper, user: User, unleashApi: UnleashApi) {
		stripeBankAccountCollector.launchBankAccountCollector(info, user, unleashApi)
	}
}
