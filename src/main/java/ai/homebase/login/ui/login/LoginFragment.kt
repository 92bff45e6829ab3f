/*
 * Collects a username and password and hands them to UserLoginViewModel.login, then reacts to the
 * view model's state and one-shot events. setupUI starts both collectors before wiring the
 * buttons; each runs in the view lifecycle scope and only while the fragment is resumed. viewState
 * switches the continue button's loading indicator on and off. Events route LoginSuccess to the
 * hosting LoginNav and LoginFailure to a snackbar, and onEventHandled is then called. An optional
 * email argument prefills the email field and moves focus to the password field.
 */
package ai.homebase.login.ui.login

import ai.homebase.auxiliary.extensions.removeWhiteSpace
import ai.homebase.auxiliary.extensions.android.dismissKeyboard
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.login.LoginHelpMenuFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginLoginBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.nav.LoginNav
import ai.homebase.login.ui.login.vm.UserLoginEvent
import ai.homebase.login.ui.login.vm.UserLoginViewModel
import ai.homebase.view.services.KeyboardUtil
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class LoginFragment : BaseFragment<UserLoginViewModel, FragmentLoginLoginBinding>() {
    override fun getTAG(): String
        = LoginFragment.TAG

    override fun getViewModelClass(): Class<UserLoginViewModel>
        = UserLoginViewModel::class.java

    override fun getContentView(): Int
        = R.layout.fragment_login_login

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * vmFactory is lateinit, so setupDagger has to inject this fragment before the view model is
     * created, or the access throws.
     */
    override fun setupBaseViewModel(): UserLoginViewModel {
        return ViewModelProvider(this, vmFactory).get(getViewModelClass())
    }

    /**
     * Null when newInstance was called without an email, because the nullable value is stored
     * as-is and read back with a safe cast.
     */
    private val email: String? by lazy { requireArguments().get(EMAIL_KEY) as? String }

    override fun setupDagger() {
        getLoginComponent(this).inject(this)
    }

    override fun setupUI() {
        handleEvents()
        handleViewState()

        // With a known email, focus goes to the password field; otherwise it goes to the email
        // field.
        email?.let {
            self.hbilEmail.setInputText(it)
            self.hbilPassword.setFocus()
        } ?: run {
            self.hbilEmail.setFocus()
        }

        KeyboardUtil.show(activity)

        self.buttonContinue.setClickListener {
            // The username passes through removeWhiteSpace before reaching the view model.
            val username = self.hbilEmail.getInputText().removeWhiteSpace()
            val password = self.hbilPassword.getInputText()
            viewModel.login(username, password)
        }

        self.buttonHelp.setClickListener {
            (activity as? FragmentNavMap)?.startMenuFragment(
                LoginHelpMenuFragment.newInstance(),
                LoginHelpMenuFragment.getTAG()
            )
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.showToolbar()
    }

    private fun handleViewState() {
        // launchWhenResumed pauses collection while the view is below RESUMED, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect {
                if (it.isLoading) {
                    self.buttonContinue.startLoading()
                } else if (!it.isLoading) {
                    self.buttonContinue.stopLoading()
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect { event ->
                event ?: return@collect

                if (event == UserLoginEvent.LoginSuccess) {
                    startMainActivity()
                } else if (event == UserLoginEvent.LoginFailure) {
                    (activity as? SnackBarMap)?.displayError(getString(R.string.login_error_sign_in))
                }

                // Reached for every non-null event, including any other than LoginSuccess and
                // LoginFailure, so the view model is told after each one.
                viewModel.onEventHandled()
            }
        }
    }

    /**
     * The keyboard is dismissed only while a context exists, and the success callback is skipped
     * if the activity is not a LoginNav.
     */
    internal fun startMainActivity() {
        (context)?.let { it.dismissKeyboard(self.root) }
        (activity as? LoginNav)?.onLoginSuccess()
    }

    companion object {
        val TAG: String = LoginFragment::class.java.simpleName

        private val EMAIL_KEY = "LoginFragment" + ":EMAIL"

        fun newInstance(email: String? = null): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            // putString accepts null, which is how "no email" is recorded for the lazy email read.
            args.putString(EMAIL_KEY, email)
            fragment.arguments = args
            return fragment
        }
    }
}
