/*
 * Runs the email entry step of login: the user types an email, the view model checks it, and the
 * screen routes to the right next screen. `setupUI` starts three collectors for view state,
 * general events and shared-access events, and each collector holds this fragment. The collectors
 * and `EmailTextWatcher` call back into the internal methods to toggle the Next button, show
 * loading, route by `EmailStatus`, or open access-code screens. `setupViewModel` reads
 * `vmFactory`, so `setupDagger` must have run before it.
 */
package ai.homebase.login.ui.login

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.enums.EmailStatus
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toEditable
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.IFragmentNav
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.delayAction
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginWelcomeBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.domain.enum_.LoginEmailCTA
import ai.homebase.login.ui.login.vm.WelcomeFragmentViewModel
import ai.homebase.login.ui.register.CreateAccountPromptFragment
import ai.homebase.login.ui.register.EmailVerificationFragment
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.ui.fragment.AccessListFragment
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.AccessCodeErrorFragment
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.services.KeyboardUtil
import ai.homebase.view.services.ScreenUtil

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class WelcomeFragment : BaseFragment<WelcomeFragmentViewModel, FragmentLoginWelcomeBinding>() {

    /**
     * Read only in the `EmailStatus.NotActive` branch, to choose between the password login screen
     * and the email call-to-action screen.
     */
    @Inject
    lateinit var unleashApi: UnleashApi

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        // Fills both `lateinit` fields; reading either one before this runs throws
        // `UninitializedPropertyAccessException`.
        getLoginComponent(this).inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, so a configuration change gets back the same view model
        // instance.
        viewModel = ViewModelProvider(this, vmFactory).get(WelcomeFragmentViewModel::class.java)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_login_welcome
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The body starts once the fragment is CREATED, but each collector and listener block
        // below waits again until RESUMED.
        lifecycleScope.launchWhenCreated {
            handleViewState()
            handleEvents()

            // Starts the button disabled only when the field is empty, so text that is already
            // present, such as restored text, does not lock it.
            if (self.etLineInput.text.toString().isEmpty()) {
                disableNextButton()
            }

            self.etLineInput.requestFocus()
            // Focus is requested at once, and the rest of the UI setup is deferred through
            // `delayAction`.
            delayAction {
                setupUiDelayedAction(this@WelcomeFragment)
            }

            setupOnClickListeners()

            handleSharedAccessEvents()
        }
    }

    override fun updateParentSettings() {
        // Clears the toolbar navigation icon and sets the logo's top margin to 40 dp, converted to
        // pixels for the device.
        lifecycleScope.launchWhenResumed {
            val activity = activity
            (activity as? ToolbarMap)?.setNavigationIcon(0)

            val params =
                self.ivLogo.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = ScreenUtil.dpToPx(requireContext(), 40)
        }
    }

    private fun handleViewState() {
        // Tied to `viewLifecycleOwner`, so collection ends when the view is destroyed and pauses
        // while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect(ViewStateCollector(this@WelcomeFragment))
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect(WelcomeEventCollector(this@WelcomeFragment))
        }
    }

    private fun setupOnClickListeners() {
        lifecycleScope.launchWhenResumed {
            // Tapping anywhere on the background puts focus back on the email field and raises the
            // keyboard.
            self.parent.setOnClickListener {
                self.etLineInput.requestFocus()
                KeyboardUtil.show(activity)
            }

            self.buttonNext.setClickListener {
                // Sends the raw field text, untrimmed; the view model decides what happens next.
                val email = self.etLineInput.text.toString()
                viewModel.onNextButtonSelected(email)
            }

            // The email pattern comes from a string resource, and the watcher gets this fragment
            // so it can call the internal button methods.
            self.etLineInput.addTextChangedListener(EmailTextWatcher(this@WelcomeFragment, getString(R.string.email_regex).toRegex()))

            self.pillHelp.setOnClickListener {
                IntercomService().displayMessenger()
            }
        }
    }

    internal fun enableNextButton() {
        // Each toggle launches its own coroutine that waits for RESUMED, so a call made while
        // paused takes effect on resume.
        lifecycleScope.launchWhenResumed {
            self.buttonNext.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
            self.buttonNext.enableButton()
        }
    }

    internal fun disableNextButton() {
        lifecycleScope.launchWhenResumed {
            self.buttonNext.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_DISABLED)
            self.buttonNext.disableButton()
        }
    }

    internal fun startLoading() {
        // Clears focus and disables the button before the spinner starts, so the email cannot be
        // submitted twice while a request runs.
        lifecycleScope.launchWhenResumed {
            self.etLineInput.clearFocus()
            self.buttonNext.disableButton()
            self.buttonNext.startLoading()
        }
    }

    internal fun stopLoading() {
        // Re-enables the button without checking the field text again.
        lifecycleScope.launchWhenResumed {
            self.buttonNext.enableButton()
            self.buttonNext.stopLoading()
        }
    }

    private fun handleSharedAccessEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.sharedAccessEvents.collect(SharedAccessEventCollector(this@WelcomeFragment))
        }
    }

    internal fun handleEmailStatus(email: String, emailStatus: EmailStatus) {
        // Routing by status: `NotFound` starts the account prompt as a menu fragment,
        // `NotVerified` and `VerificationExpired` push verification, and `NotActive` depends on
        // the flag. `Valid` and any other status push `LoginFragment`. Only the `NotFound` branch
        // calls `stopLoading` here. Each `as?` cast means nothing happens if the host is not a
        // `FragmentNavMap`.
        when (emailStatus) {
            EmailStatus.NotFound -> {
                KeyboardUtil.hide(activity)
                val nextFragment = CreateAccountPromptFragment.newInstance(email)
                (activity as? FragmentNavMap)?.startMenuFragment(
                    fragment = nextFragment,
                    nextFragment.getTAG()
                )
                stopLoading()
            }

            EmailStatus.NotVerified, EmailStatus.VerificationExpired -> {
                val nextFragment = EmailVerificationFragment.newInstance(email)
                (activity as? FragmentNavMap)?.addFragment(
                    fragment = nextFragment,
                    prevFragment = this,
                    nextFragment.getTAG()
                )
            }

            EmailStatus.NotActive -> {
                // With the flag on, an inactive email goes to password login just like `Valid`;
                // with it off, the user sees the `EmailNotActive` call-to-action.
                if (unleashApi.isPreStayLoginEnabled()) {
                    val nextFragment = LoginFragment.newInstance(email)
                    (activity as? FragmentNavMap)?.addFragment(
                        fragment = nextFragment,
                        prevFragment = this,
                        nextFragment.getTAG()
                    )
                } else {
                    val nextFragment = LoginEmailCTAFragment.newInstance(
                        state = LoginEmailCTA.EmailNotActive
                    )
                    (activity as? FragmentNavMap)?.addFragment(
                        fragment = nextFragment,
                        prevFragment = this,
                        nextFragment.getTAG()
                    )
                }
            }

            EmailStatus.Valid -> {
                val nextFragment = LoginFragment.newInstance(email)
                (activity as? FragmentNavMap)?.addFragment(
                    fragment = nextFragment,
                    prevFragment = this,
                    nextFragment.getTAG()
                )
            }

            else -> {
                val nextFragment = LoginFragment.newInstance(email)
                (activity as? FragmentNavMap)?.addFragment(
                    fragment = nextFragment,
                    prevFragment = this,
                    nextFragment.getTAG()
                )
            }
        }
    }

    internal fun onEventError(message: UiText, code: Int = 0) {
        // `code` defaults to 0 when a caller has no error code; all handling is in
        // `onEventErrorBody`.
        lifecycleScope.launch {
            onEventErrorBody(code, this@WelcomeFragment, message)
        }
    }

    /**
     * The date shown depends on the state: `Deactivated` uses `accessEnd`, `Upcoming` uses
     * `accessStart`, and any other state gets an empty string. A missing `data`, `accessCode` or
     * date passes null. Unlike `handleEmailStatus`, the host is force-cast, so it must implement
     * `FragmentNavMap`.
     */
    internal fun showError(state: AccessCodeState, data: UserVisitor? = null) {
        lifecycleScope.launch {
            KeyboardUtil.hide(activity)

            val nextFragment = AccessCodeErrorFragment.newInstance(
                state = state,
                dateTime = when (state) {
                    AccessCodeState.Deactivated ->
                        data?.accessCode?.accessEnd?.formatTo(DateFormats.AbrvMonthDayYearTime.value)

                    AccessCodeState.Upcoming ->
                        data?.accessCode?.accessStart?.formatTo(DateFormats.AbrvMonthDayYearTime.value)

                    else -> ""
                }
            )

            (requireActivity() as FragmentNavMap).startMenuFragment(
                fragment = nextFragment,
                nextFragment.getTAG()
            )

            stopLoading()
        }
    }


    internal fun onAccessCodeSessionCreated(accessCodeSession: AccessCodeSession) {
        // Loading stops before the access list is pushed, so the button is usable again when the
        // user comes back.
        lifecycleScope.launch {
            stopLoading()

            val nextFragment = AccessListFragment.newInstance(accessCodeSession)
            (requireActivity() as IFragmentNav).addFragment(
                fragment = nextFragment,
                prevFragment = this@WelcomeFragment,
                nextFragment.getTAG()
            )
        }
        // Clears the email field outside the coroutine, so a return to this screen shows an empty
        // input.
        self.etLineInput.setText("".toEditable())
    }


    companion object {
        /**
         * Returned both by the instance override and by the companion `getTAG`, so callers with or
         * without an instance get the same tag.
         */
        const val TAG = "WelcomeFragment"

        fun newInstance(): WelcomeFragment {
            return WelcomeFragment()
        }

        fun getTAG(): String {
            return TAG
        }
    }

    /**
     * Names the same class that `setupViewModel` requests from `vmFactory`.
     */
    override fun getViewModelClass(): Class<WelcomeFragmentViewModel> {
        return WelcomeFragmentViewModel::class.java
    }
}
