/*
 * Runs the account-creation screen for an email handed in through the fragment arguments. It
 * collects first name, last name, phone and, when the feature flag asks for it, a birthdate, and
 * sends each value to CreateAccountViewModel as it is typed or picked. The continue button calls
 * createAccount. Two coroutines collect the view model's state and event flows: state sets the
 * button's enabled and loading look, while events show banners, shake a field, open a date picker,
 * or move to EmailVerificationFragment on success. The fragment should be built with newInstance
 * so that the email argument exists before setupUI reads it.
 */
package ai.homebase.login.ui.register

import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginCreateAccountBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.ui.register.vm.CreateAccountEvent
import ai.homebase.login.ui.register.vm.CreateAccountViewModel
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.services.KeyboardUtil

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import java.util.Calendar

import javax.inject.Inject

class CreateAccountFragment : BaseFragment<CreateAccountViewModel, FragmentLoginCreateAccountBinding>() {

    @Inject
    lateinit var unleashApi: UnleashApi

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Read on first use from the arguments bundle; if the fragment was made without arguments or
     * without this key, requireArguments or the cast throws.
     */
    private val email by lazy {
        requireArguments().get(EMAIL_KEY) as String
    }

    override fun getViewModelClass(): Class<CreateAccountViewModel> = CreateAccountViewModel::class.java

    override fun setupDagger() = getLoginComponent(this).inject(this)

    /**
     * Depends on vmFactory having been injected by setupDagger; if it is read earlier, the
     * lateinit field throws.
     */
    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory).get(CreateAccountViewModel::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_login_create_account

    override fun getTAG() = CreateAccountFragment.TAG

    /**
     * The birthdate field is hidden before the listeners are wired, and its click listener is
     * attached only when the same flag is on.
     */
    override fun setupUI() {
        handleEvents()
        handleViewState()

        setupBirthdateField()
        setupInputListeners()
        setupClickListeners()

        self.lineEmail.setSecondaryText(email)
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(
            ai.homebase.essential.R.drawable.ic_nav_back
        )
    }

    override fun onChildBackPress() {
        KeyboardUtil.hide(activity)
        super.onChildBackPress()
    }

    private fun handleViewState() {
        // The collector is tied to the view lifecycle, so it pauses while the fragment is not
        // resumed and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect {
                // The enabled and loading flags are applied separately, so the button can be
                // enabled and loading at the same time.
                when {
                    it.isButtonEnabled -> {
                        self.buttonContinue.enableButton()
                        self.buttonContinue.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
                    }
                    !it.isButtonEnabled -> {
                        self.buttonContinue.disableButton()
                        self.buttonContinue.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_DISABLED)
                    }
                }

                when {
                    it.isButtonLoading -> self.buttonContinue.startLoading()
                    !it.isButtonLoading -> self.buttonContinue.stopLoading()
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // A null event returns early without calling onEventHandled. Every other event is
            // acknowledged only after its handler has finished.
            viewModel.events.collect { event ->
                if (event == null) return@collect
                when (event) {
                    CreateAccountEvent.BirthdayError -> onBirthdayError()
                    CreateAccountEvent.CreateAccountFailure -> onFailure()
                    CreateAccountEvent.CreateAccountSuccess -> onSuccess()
                    CreateAccountEvent.RequireBirthdate -> onRequireBirthdate()
                    CreateAccountEvent.RequireFirstName -> onRequireFirstName()
                    CreateAccountEvent.RequireLastName -> onRequireLastName()
                    CreateAccountEvent.RequirePhone -> onRequirePhone()
                    is CreateAccountEvent.ShowDatePicker -> showDatePicker(event.date)
                }
                viewModel.onEventHandled()
            }
        }
    }

    private fun setupInputListeners() {
        self.inputFirstName.setInputListener { viewModel.setFirstName(it) }
        self.inputLastName.setInputListener { viewModel.setLastName(it) }
        self.inputPhone.setInputListener { viewModel.setPhoneNumber(it) }
        // The flag is checked here and again in setupBirthdateField, so the two stay consistent
        // only if isBirthdateRequired returns the same value both times.
        if (unleashApi.isBirthdateRequired()) {
            self.inputBirthday.setOnClickListener { viewModel.onBirthdateSelected() }
        }
    }

    private fun setupClickListeners() {
        self.buttonContinue.setClickListener { viewModel.createAccount() }
    }

    private fun setupBirthdateField() {
        if (!unleashApi.isBirthdateRequired()) self.inputBirthday.gone()
    }

    /**
     * Shows a banner with the thirteen-years-older disclaimer when the view model rejects the
     * chosen birthdate.
     */
    internal fun onBirthdayError() {
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.thirteen_years_older_disclaimer),
            true
        )
    }

    internal fun onRequireFirstName() {
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.first_name_required),
            true
        )
        self.inputFirstName.startAnimation(
            AnimationUtils.loadAnimation(context, ai.homebase.auxiliary.R.anim.shake)
        )
    }

    internal fun onRequireLastName() {
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.last_name_required),
            true
        )
        self.inputLastName.startAnimation(
            AnimationUtils.loadAnimation(context, ai.homebase.auxiliary.R.anim.shake)
        )
    }

    internal fun onRequirePhone() {
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.phone_required),
            true
        )
        self.inputPhone.startAnimation(
            AnimationUtils.loadAnimation(context, ai.homebase.auxiliary.R.anim.shake)
        )
    }

    internal fun onRequireBirthdate() {
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.birthdate_required),
            true
        )
        self.inputBirthday.startAnimation(
            AnimationUtils.loadAnimation(context, ai.homebase.auxiliary.R.anim.shake)
        )
    }

    /**
     * Stops the spinner directly as well as through view state, so the button does not keep
     * loading after a failed request.
     */
    internal fun onFailure() {
        self.buttonContinue.stopLoading()
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(ai.homebase.auxiliary.R.string.something_went_wrong),
            true
        )
    }

    /**
     * Replaces this screen with email verification for the same email that was passed in.
     */
    internal fun onSuccess() {
        val fragment = EmailVerificationFragment.newInstance(email)
        (activity as? FragmentNavMap)?.replaceFragment(fragment, fragment.getTAG())
    }

    /**
     * A non-null date is parsed with toDate to preset the picker. With null, the picker opens on
     * today.
     */
    internal fun showDatePicker(date: String?) {
        val calendar = Calendar.getInstance()
        if (date != null) { calendar.time = date.toDate() }

        // Calendar and DatePickerDialog both use zero-based months, so picking 5 March 2010 gives
        // month = 2 and calendar.set(2010, 2, 5) with no adjustment. Only the date fields change,
        // so the time of day left in the calendar carries into the formatted value.
        val dateSelectionListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)

                // The abbreviated form is what the user sees, while the year-month-day-time form
                // is the value stored in the view model.
                val dateSelected = calendar.time.formatTo(DateFormats.AbrvMonthDayYear.value)
                val birthdate = calendar.time.formatTo(DateFormats.YearMonthDayTime.value)

                viewModel.setBirthdate(birthdate)
                self.inputBirthday.setSecondaryText(dateSelected)
                self.inputBirthday.setSecondaryTextColor(
                    resources.getColor(R.color.homebase_text)
                )
            }
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSelectionListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    companion object {

        /**
         * The key is built from CreateAccountPromptFragment's TAG, not this fragment's, and the
         * lazy email property reads the same key.
         */
        private val EMAIL_KEY = "${CreateAccountPromptFragment.TAG}:EMAIL"

        private const val TAG = "CreateAccountFragment"
        fun getTAG() = CreateAccountFragment.TAG

        /**
         * Puts the email in the arguments under EMAIL_KEY, which the lazy email property later
         * reads back.
         */
        fun newInstance(email: String) = CreateAccountFragment().apply {
            arguments = Bundle().apply { putString(EMAIL_KEY, email) }
        }
    }
}
