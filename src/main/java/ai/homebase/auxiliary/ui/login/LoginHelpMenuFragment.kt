/*
 * Shows a login help menu whose buttons open password-reset or forgot-email links from the app
 * configuration, open the support messenger, or go back. Dagger fills intercomService in
 * setupDagger, which has to run before the support button is tapped, because reading an unset
 * lateinit field throws. A link tap does nothing, and logs no analytics event, when the
 * configuration, its signInHelp or the URL is null.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentSplitLoginHelpMenuBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.getAppManager

import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class LoginHelpMenuFragment : SplitScreenFragment<BaseVM, FragmentSplitLoginHelpMenuBinding>() {

    @Inject
    lateinit var intercomService: IntercomService

    companion object {
        private const val TAG = "LoginHelpMenuFragment"
        /**
         * Returns the same TAG as the instance getTAG, but callers need no fragment instance to
         * get it.
         */
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): LoginHelpMenuFragment {
            return LoginHelpMenuFragment()
        }

    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    override fun getContentView(): Int {
        return R.layout.fragment_split_login_help_menu
    }

    override fun getTAG(): String {
        return LoginHelpMenuFragment.TAG
    }

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun setupUI() {
        self.hbdlResetPassword.setOnClickListener {
            // If any part of this chain is null, the tap is silently ignored and onPasswordReset
            // is not logged.
            getAppManager().appConfiguration?.signInHelp?.resetPassword?.let {
                startUrlIntent(it)
                HBAnalytics.Login.onPasswordReset()
            }
        }
        self.hbdlForgotEmail.setOnClickListener {
            getAppManager().appConfiguration?.signInHelp?.forgotEmailUrl?.let {
                startUrlIntent(it)
                HBAnalytics.Login.onForgotEmail()
            }
        }
        self.hbdlSupport.setOnClickListener {
            intercomService.displayMessenger()
            HBAnalytics.Login.onSupportOpened()
        }
        // Uses the host activity's back handling; if the fragment is detached, activity is null
        // and the tap does nothing.
        self.hbdlCancel.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Uri.parse does no validation, and startActivity throws ActivityNotFoundException when no
     * installed app can handle ACTION_VIEW for the URL.
     */
    private fun startUrlIntent(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
