/*
 * Shows a static call-to-action screen whose icon, texts and button labels come from a
 * LoginEmailCTA value that newInstance stores, by name, in the arguments bundle. setupUI fills the
 * empty-state view from that value and appends the current user's email when the app manager has a
 * user. It shows the second button only when the state defines a text for it. For Error and
 * EmailNotActive, the first button goes back and the second opens the Intercom messenger and logs
 * an analytics event; in every other state both buttons do nothing.
 */
package ai.homebase.login.ui.login

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginEmptyBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.domain.enum_.LoginEmailCTA
import ai.homebase.view.services.KeyboardUtil
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class LoginEmailCTAFragment : BaseFragment<BaseVM, FragmentLoginEmptyBinding>() {
    override fun getTAG(): String
        = LoginEmailCTAFragment.TAG

    override fun getViewModelClass(): Class<BaseVM>
        = BaseVM::class.java

    override fun getContentView(): Int
        = R.layout.fragment_login_empty

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily from the name written by newInstance; valueOf throws if the stored string
     * matches no LoginEmailCTA constant, and requireArguments throws if no bundle was set.
     */
    private val emptyState: LoginEmailCTA by lazy {
        LoginEmailCTA.valueOf(requireArguments().get(STATE_KEY) as String)
    }

    override fun setupDagger() {
        getLoginComponent(this).inject(this)
    }

    override fun setupUI() {
        KeyboardUtil.hide(activity)

        self.emptyState.setImageIcon(emptyState.iconId)
        self.emptyState.setPrimaryText(getString(emptyState.primaryTextId))
        self.emptyState.setSecondaryText(getString(emptyState.secondaryTextId))
        self.emptyState.setButtonText(getString(emptyState.primaryButtonTextId))

        // add the user's email address here if we have it...
        getAppManager().user?.let {
            // The email goes two line breaks below the state's secondary text, and the string
            // keeps a leading space after the breaks.
            val description = self.emptyState.getSecondaryText() + "\n\n " + it.email
            self.emptyState.setSecondaryText(description)
        }

        // showButton2 is called only when the state supplies a secondary text id, so states
        // without one never show the second button here.
        emptyState.secondaryButtonTextId?.let {
            self.emptyState.setButton2Text(getString(it))
            self.emptyState.showButton2()
        }

        self.emptyState.setButtonClickListener {
            // The when branches on the enum resolved from the arguments, not on the view, so the
            // click behaviour is fixed for the life of the fragment.
            when (emptyState) {
                LoginEmailCTA.Error,
                LoginEmailCTA.EmailNotActive -> goBack()
                else -> {
                }
            }
        }

        self.emptyState.setButton2ClickListener {
            when (emptyState) {
                LoginEmailCTA.Error,
                LoginEmailCTA.EmailNotActive -> loginHelp()
                else -> {
                }
            }
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    private fun loginHelp() {
        IntercomService()
            .displayMessenger()
        HBAnalytics.SignUp.onSupportOpened()
    }

    private fun goBack() {
        onChildBackPress()
    }

    companion object {
        /**
         * Shared by newInstance and the lazy emptyState read; the value stored under it is the
         * enum constant's name.
         */
        val STATE_KEY = "LoginEmailCTAFragment" + ":STATE"

        val TAG: String = LoginEmailCTAFragment::class.java.simpleName

        fun newInstance(state: LoginEmailCTA): LoginEmailCTAFragment {
            val fragment = LoginEmailCTAFragment()
            val args = Bundle()
            args.putString(STATE_KEY, state.name)
            fragment.arguments = args
            return fragment
        }
    }
}
