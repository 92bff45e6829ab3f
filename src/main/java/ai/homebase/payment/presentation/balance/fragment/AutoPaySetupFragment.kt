/*
 * Collects an autopay setup (day of month, payment type, amount and funding source) and hands a
 * validated result on to a confirmation screen. The creation arguments are passed to
 * AutoPaySetupViewModel once it is obtained. After that the fragment only sends user input to the
 * view model and draws what the view model sends back. Once resumed, it attaches listeners,
 * renders each viewState emission, and handles one-shot events from viewModel.events, reporting
 * each one back through onEventHandled. Before any action that leaves the screen or validates, the
 * typed amount is first written into the view model, because each state emission overwrites the
 * input field.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.AutoPayUtils
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.auxiliary.util.MoneyFormatUtil
import ai.homebase.payment.R
import ai.homebase.payment.databinding.DialogAutopayPaymentTypeSelectionBinding
import ai.homebase.payment.databinding.FragmentAutoPaySetupBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.RecurringPayment
import ai.homebase.payment.presentation.MoneyEditText
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupEvent
import ai.homebase.payment.presentation.balance.vm.AutoPaySetupViewModel
import ai.homebase.payment.presentation.balance.vm.PaymentType
import ai.homebase.view.ext.isVisible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.KeyboardUtil
import android.app.AlertDialog
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AutoPaySetupFragment :
    BaseFragment<AutoPaySetupViewModel, FragmentAutoPaySetupBinding>() {

    /**
     * Must be injected, which setupDagger does, before setupBaseViewModel reads it; otherwise the
     * lateinit access throws.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Read lazily from the arguments bundle. requireNotNull throws if the fragment has no
     * arguments at all. The safe cast yields null when no payment was passed to newInstance.
     */
    private val recurringPayment: RecurringPayment? by lazy {
        requireNotNull(arguments).get(RECURRING_KEY) as? RecurringPayment
    }

    /**
     * Unlike the payment, this is a hard cast, so the arguments must carry the flag. newInstance
     * always writes it.
     */
    private val preventFullBalanceConfiguration: Boolean by lazy {
        requireArguments().get(PREVENT_FULL_BALANCE_CONFIGURATION_KEY) as Boolean
    }

    /**
     * Indexed elsewhere as dayValues[day - 1], so entry 0 is taken as day 1. The first read throws
     * if the fragment has no context yet.
     */
    internal val dayValues: Array<String> by lazy {
        requireNotNull(context?.resources?.getStringArray(R.array.days_of_month))
    }

    companion object {
        val TAG: String = AutoPaySetupFragment::class.java.simpleName
        /**
         * Keys are prefixed with the class's simple name so they stay distinct from other entries
         * in the bundle.
         */
        private val RECURRING_KEY = "$TAG:RECURRING"
        private val PREVENT_FULL_BALANCE_CONFIGURATION_KEY = "$TAG:PREVENT_FULL_BALANCE_CONFIGURATION_KEY"

        /**
         * A null payment is stored as a null parcelable and read back as null by recurringPayment.
         */
        fun newInstance(
            preventFullBalanceConfiguration: Boolean,
            payment: RecurringPayment? = null,

        ): AutoPaySetupFragment {
            return AutoPaySetupFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(PREVENT_FULL_BALANCE_CONFIGURATION_KEY, preventFullBalanceConfiguration)
                    putParcelable(RECURRING_KEY, payment)
                }
            }
        }
    }

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    /**
     * The provider returns the view model scoped to this fragment, reusing an existing one after
     * recreation. setRecurringPaymentInfo runs every time this method is called, including in that
     * reuse case.
     */
    override fun setupBaseViewModel(): AutoPaySetupViewModel {
        return ViewModelProvider(
            this, vmFactory
        )[AutoPaySetupViewModel::class.java].also { viewModel ->
            viewModel.setRecurringPaymentInfo(recurringPayment, preventFullBalanceConfiguration)
        }
    }

    override fun getViewModelClass(): Class<AutoPaySetupViewModel> = AutoPaySetupViewModel::class.java

    override fun getContentView(): Int {
        return R.layout.fragment_auto_pay_setup
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The three setup steps each launch their own coroutines that start once the view
        // lifecycle reaches RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            setupListeners()
            handleViewState()
            handleEvents()
        }
    }

    /**
     * Pops back to the PaymentBalanceFragment entry; passing false keeps that entry itself on the
     * stack.
     */
    override fun onChildBackPress() {
        (activity as? FragmentNavMap)?.popBackStack(PaymentBalanceFragment.TAG, false)
    }

    // region SETUP
    private fun setupListeners() {
        lifecycleScope.launchWhenResumed {
            // Fires when the money input refuses an amount above its limit; the only reaction is a
            // top banner with the error flag set.
            self.metInput.setMaximumPaymentListener(object : MoneyEditText.MaximumAmountListener {
                override fun onMaxPayLimitReached() {
                    (activity as? SnackBarMap)?.displayTopBanner(
                        getString(R.string.payment_setup_maximum_payment_amount_error),
                        true
                    )
                }
            })

            self.clPaymentAmount.setOnClickListener {
                self.metInput.requestFocus()
                KeyboardUtil.show(activity)
            }
            self.linePaymentDay.setOnClickListener {
                // The typed amount is saved first because the next state emission rewrites the
                // input from state.paymentAmount, which would otherwise discard it.
                viewModel.setPaymentAmount(self.metInput.getAmountValue())

                // The picker opens on the existing payment's day, or on day 1 when there is none.
                DayOfMonthPickerDialogFragment.newInstance(recurringPayment?.recursOnDay ?: 1)
                    .also { fragment ->
                        fragment.show(childFragmentManager, fragment.getTAG())
                    }
            }

            self.linePaymentMethod.setOnClickListener {
                // As with the day picker, the amount is committed before leaving. The keyboard is
                // hidden because the settings fragment is added over this one.
                viewModel.setPaymentAmount(self.metInput.getAmountValue())
                KeyboardUtil.hide(activity)
                PaymentSettingsFragment.newInstance(true).also { fragment ->
                    (activity as? FragmentNavMap)?.addFragment(
                        fragment,
                        this@AutoPaySetupFragment,
                        fragment.getTAG(),
                    )
                }
            }

            self.buttonContinue.setClickListener {
                // Committing the amount before onContinueButton makes the view model validate the
                // latest typed value.
                viewModel.setPaymentAmount(self.metInput.getAmountValue())
                viewModel.onContinueButton()
            }

            self.linePaymentType.setOnClickListener {
                showPaymentTypeSelectionDialog()
            }

            self.clContent.setOnClickListener {
                // Tapping empty content focuses the amount field only while its row is shown,
                // which the state rendering ties to PaymentType.Custom.
                if (self.clPaymentAmount.isVisible()) {
                    self.metInput.requestFocus()
                    KeyboardUtil.show(activity)
                }
            }
        }
    }

    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                viewModel.viewState.collect { state ->
                    if (state.isContinueLoading) {
                        self.buttonContinue.startLoading()
                    } else {
                        self.buttonContinue.stopLoading()
                    }

                    // The day is one-based: day 5 renders dayValues[4]. A day outside the array's
                    // range throws.
                    state.day?.let { day ->
                        self.linePaymentDay.setSecondaryText(
                            getString(R.string.formatted_str_of_the_month).format(dayValues[day - 1])
                        )
                    }

                    // Custom shows the amount row and FullBalance hides it, with an animated
                    // constraint change. Any other value leaves the label and the row as they
                    // were.
                    when (state.paymentType) {
                        PaymentType.Custom -> {
                            self.linePaymentType.setSecondaryText(
                                getString(R.string.set_monthly_amount)
                            )
                            ConstraintAnimationUtil(self.clContent)
                                .setVisibility(self.clPaymentAmount.id, ConstraintSet.VISIBLE)
                                .apply()
                        }

                        PaymentType.FullBalance -> {
                            self.linePaymentType.setSecondaryText(
                                getString(R.string.full_balance)
                            )
                            ConstraintAnimationUtil(self.clContent)
                                .setVisibility(self.clPaymentAmount.id, ConstraintSet.GONE)
                                .apply()
                        }
                        else -> Unit
                    }

                    // A null amount is drawn as a formatted 0, so choosing full balance, which
                    // sets the amount to null, resets the field rather than keeping the old value.
                    state.paymentAmount?.let { amount ->
                        self.metInput.setAmountValue(amount)
                        self.metInput.setCustomText(MoneyFormatUtil.format(amount))
                    } ?: run {
                        self.metInput.setAmountValue(0)
                        self.metInput.setCustomText(MoneyFormatUtil.format(0))
                    }

                    state.fundingSource?.let { source ->
                        self.linePaymentMethod.setPrimaryText(
                            getString(R.string.formatted_str_dot_str).format(
                                source.institutionName,
                                source.displayName,
                            )
                        )

                        // The secondary text shows the fee message for cards or banks; other
                        // source types keep whatever text the line already had.
                        when (source.sourceType) {
                            FundingSourceType.Card -> {
                                self.linePaymentMethod.setSecondaryText(
                                    getString(R.string.payment_card_fee_message),
                                )
                            }
                            FundingSourceType.Bank -> {
                                self.linePaymentMethod.setSecondaryText(
                                    getString(R.string.payment_stripe_bank_fee_message),
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect { event ->
                if (event == null) return@collect
                when (event) {
                    is AutoPaySetupEvent.InvalidDay -> {
                        // With a day, a disclaimer dialog for that day is shown. With no day, the
                        // user is only told to pick one.
                        event.day?.let { day ->
                            val fragment = DayOfMonthDisclaimerDialogFragment.newInstance(day)
                            fragment.show(childFragmentManager, fragment.getTAG())
                        } ?: (activity as? SnackBarMap)?.displayError(getString(R.string.select_a_day_of_the_month))
                    }

                    is AutoPaySetupEvent.InvalidPaymentAmount -> {
                        (activity as? SnackBarMap)?.displayError(getString(R.string.payment_setup_error_minimum_payment))
                        AnimationUtils.loadAnimation(
                            context,
                            ai.homebase.auxiliary.R.anim.shake,
                        ).let { self.clPaymentAmount.startAnimation(it) }
                    }

                    AutoPaySetupEvent.InvalidFundingSource -> {
                        (activity as? SnackBarMap)?.displayError(getString(R.string.select_a_payment_method))
                        AnimationUtils.loadAnimation(
                            context,
                            ai.homebase.auxiliary.R.anim.shake,
                        ).let { self.linePaymentMethod.startAnimation(it) }
                    }

                    is AutoPaySetupEvent.AutoPaySetupValidated -> {
                        // The view model decides whether the day warning is needed. Either way,
                        // confirmation is reached through navToAutoPayConfirmation, directly or
                        // from the warning's positive button.
                        if (event.showDayOfMonthWarning) {
                            showDayOfMonthWarning(event)
                        } else {
                            navToAutoPayConfirmation(event)
                        }
                    }

                    AutoPaySetupEvent.FullBalanceConfigurationNoAvailable -> {
                        showFullBalanceConfigurationUnavailableDialog()
                    }
                }

                // Reached after every non-null event, so the view model is told that each one has
                // been acted on.
                viewModel.onEventHandled()
            }
        }
    }
    // endregion SETUP

    // region STATE HELPERS
    override fun updateParentSettings() {
        // Sets the toolbar title with no subtitle and a close icon, when the hosting activity
        // implements ToolbarMap.
        lifecycleScope.launchWhenResumed {
            (activity as? ToolbarMap)?.apply {
                setViewTitle(
                    title = getString(R.string.title_auto_pay_setup),
                    subTitle = null,
                )

                setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
            }
        }
    }

    private fun showPaymentTypeSelectionDialog() {
        lifecycleScope.launchWhenResumed {
            // A fresh bottom sheet and binding are built on every tap, so no dialog state carries
            // over between openings.
            val paymentTypeDialog = BottomSheetDialog(requireContext(), ai.homebase.auxiliary.R.style.SheetDialog)
            DialogAutopayPaymentTypeSelectionBinding.inflate(layoutInflater).apply {
                paymentTypeDialog.setContentView(this.root)

                itemMonthlyAmount.setOnClickListener {
                    viewModel.setPaymentType(PaymentType.Custom)
                    paymentTypeDialog.dismiss()
                }
                itemFullBalance.setOnClickListener {
                    // The amount is cleared before the type changes, so the state that shows
                    // FullBalance also carries a null amount and the field renders 0.
                    viewModel.setPaymentAmount(null)
                    viewModel.setPaymentType(PaymentType.FullBalance)
                    paymentTypeDialog.dismiss()
                }
                // Cancel only dismisses the sheet; the view model is not touched.
                itemCancel.setOnClickListener {
                    paymentTypeDialog.dismiss()
                }
            }
            paymentTypeDialog.show()
        }
    }

    /**
     * The date comes from AutoPayUtils.formatDate for event.day, in the abbreviated month-day-year
     * pattern for the default locale. The title reuses the same "of the month" text as the day
     * line.
     */
    internal fun showDayOfMonthWarning(event: AutoPaySetupEvent.AutoPaySetupValidated) {
        val formattedDate: String = AutoPayUtils().formatDate(
            event.day,
            SimpleDateFormat(DateFormats.AbrvMonthDayYear.value, Locale.getDefault()),
        )

        val formattedSubtitle = getString(R.string.formatted_str_of_the_month).format(dayValues[event.day - 1])
        val formattedMessage =
            getString(R.string.formatted_autopay_disclaimer_scheduled_for_str).format(formattedDate)

        // Confirming continues to the confirmation screen. Cancel just closes the dialog, leaving
        // the user on this screen.
        AlertDialog.Builder(
            context,
            ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog,
        )
            .setTitle(formattedSubtitle)
            .setMessage(formattedMessage)
            .setPositiveButton(getString(R.string.got_it)) { _, _ ->
                navToAutoPayConfirmation(event)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    internal fun navToAutoPayConfirmation(event: AutoPaySetupEvent.AutoPaySetupValidated) {
        // A null amount, as in the full-balance case, is passed on as 0. The interest amount,
        // type, source and payment id are forwarded unchanged.
        val fragment = AutoPayConfirmFragment2.newInstance(
            day = event.day,
            amount = event.amount ?: 0,
            interestAmount = event.interestAmount,
            paymentType = event.paymentType,
            source = event.fundingSource,
            recurringPaymentId = event.recurringPaymentId,
        )
        (activity as? FragmentNavMap)?.addFragment(
            fragment,
            fragment.getTAG(),
            ai.homebase.view.R.anim.slide_up_from_bottom,
            ai.homebase.auxiliary.R.anim.hold_300,
            ai.homebase.auxiliary.R.anim.hold_300,
            ai.homebase.essential.R.anim.slide_in_bottom,
            this,
        )
    }

    /**
     * Informational only: the single button closes the dialog and nothing in the view model or
     * navigation changes.
     */
    internal fun showFullBalanceConfigurationUnavailableDialog() {
        AlertDialog.Builder(
            context,
            ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog,
        )
            .setTitle(R.string.autopay_already_enabled)
            .setMessage(getString(R.string.full_balance_autopay_config_unavailable_message))
            .setPositiveButton(getString(R.string.got_it), null)
            .create()
            .show()
    }
    // endregion STATE HELPERS
}
