/*
 * Shows the address a verification email was sent to and reacts to the verification view model's
 * events. Injection supplies the view model factory and the Intercom service, and the email comes
 * from the argument bundle written by newInstance. A collector bound to the view lifecycle handles
 * each event, then calls onEventHandled. A verified event logs analytics and adds
 * EmailVerifiedFragment, and a resend result shows a banner or an error. The delegated action
 * sheet calls back here to open chat support or to ask the view model to resend, and back press
 * asks for confirmation before popping to the welcome screen.
 */
package ai.homebase.login.ui.register

import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.analytics.HBFirebaseAnalytics
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentEmailVerificationBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.login.ui.register.sheet.EmailVerificationActionSheet
import ai.homebase.login.ui.register.sheet.EmailVerificationActionSheetImpl
import ai.homebase.login.ui.register.vm.EmailVerificationEvent
import ai.homebase.login.ui.register.vm.EmailVerificationViewModel
import ai.homebase.view.services.KeyboardUtil
import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class EmailVerificationFragment :
    BaseFragment<EmailVerificationViewModel, FragmentEmailVerificationBinding>(),
    EmailVerificationActionSheet by EmailVerificationActionSheetImpl(),
    EmailVerificationActionSheet.Event {

    @Inject
    lateinit var intercomService: IntercomService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Read lazily, on first access, from the bundle set in newInstance; a missing key yields null
     * and the String cast throws.
     */
    private val email by lazy {
        requireArguments().get(EMAIL_KEY) as String
    }

    /**
     * Both lateinit fields are filled here; reading either before this call throws
     * UninitializedPropertyAccessException.
     */
    override fun setupDagger() {
        getLoginComponent(this).inject(this)
    }

    /**
     * Built with the injected factory and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    override fun setupBaseViewModel(): EmailVerificationViewModel =
        ViewModelProvider(this, vmFactory).get(getViewModelClass())

    override fun getContentView(): Int = R.layout.fragment_email_verification

    override fun getTAG(): String = TAG

    override fun getViewModelClass(): Class<EmailVerificationViewModel> = EmailVerificationViewModel::class.java

    override fun setupUI() {
        handleEvents()
        KeyboardUtil.hide(activity)
        self.tvEmail.text = email
        // The tap is remembered by the fragment's own lifecycleScope, and showing the sheet waits
        // until the fragment is resumed.
        self.buttonAction.setClickListener {
            lifecycleScope.launchWhenResumed {
                showEmailVerificationActionSheet(this@EmailVerificationFragment, requireContext())
            }
        }
    }

    private fun handleEvents() {
        // Uses the view's lifecycle, so the collector is suspended while not resumed and cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect {
                when {
                    // Returning from the lambda skips this item only, so onEventHandled is not
                    // called for a null value.
                    it == null -> return@collect
                    // A type check is used here because this event carries the verified email; the
                    // other two cases compare by equality.
                    it is EmailVerificationEvent.EmailVerified -> {
                        logAnalyticsEvent()
                        EmailVerifiedFragment.newInstance(email = it.email).also { fragment ->
                            (activity as? FragmentNavMap)?.addFragment(fragment, this@EmailVerificationFragment, fragment.getTAG())
                        }
                    }
                    it == EmailVerificationEvent.ResendEmailSuccess ->
                        getString(R.string.verification_email_has_been_resent).also { message ->
                            (activity as? SnackBarMap)?.displayTopBanner(message)
                        }
                    it == EmailVerificationEvent.ResendEmailFailure ->
                        getString(R.string.we_were_unable_to_resend_email_please_try_again_later).also { message ->
                            (activity as? SnackBarMap)?.displayError(message)
                        }
                }
                // Runs after every non-null event, whether or not a branch matched it.
                viewModel.onEventHandled()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    /**
     * Continue leaves the dialog to close itself and keeps the user here; Exit pops back to
     * WelcomeFragment, passing false to popBackStack.
     */
    override fun onChildBackPress() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.exit_sign_up_verify_title)
            .setMessage(R.string.exit_sign_up_verify_message)
            .setCancelable(true)
            .setPositiveButton(
                getString(R.string.continue_sign_up)
            ) { _, _ ->
                // do nothing
            }
            .setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                (activity as? FragmentNavMap)?.popBackStack(WelcomeFragment.TAG, false)
                // Hidden after the pop so that a keyboard opened on this screen does not stay over
                // the welcome screen.
                KeyboardUtil.hide(activity)
                dialog.dismiss()
            }
            .show()
    }

    override fun onActionSheetShowChatSupport() {
        intercomService.displayMessenger()
    }

    override fun onActionSheetResendEmail() {
        viewModel.resendEmailVerification()
    }

    /**
     * Passes the value 200 through unchanged with the account verification success event.
     */
    internal fun logAnalyticsEvent() {
        HBFirebaseAnalytics.OnBoarding.onAccountVerificationSuccess(requireContext(), 200)
    }

    companion object {
        val TAG: String = EmailVerificationFragment::class.java.simpleName
        /**
         * Prefixed with the class name so this key stays distinct from other fragments' argument
         * keys.
         */
        private val EMAIL_KEY = "$TAG:EMAIL_KEY"

        /**
         * The only place the email argument is written; creating the fragment another way leaves
         * the lazy email lookup to fail.
         */
        fun newInstance(email: String) = EmailVerificationFragment().apply {
            val b = Bundle()
            b.putString(EMAIL_KEY, email)
            this.arguments = b
        }
    }
}
