/*
 * Runs the password step of sign-up: it reads the password and its confirmation and passes both to
 * the view model. It then reacts to two flows from that model. View state toggles the Continue
 * button's loading spinner. One-shot events either show an error banner or push
 * ConfirmUserInfoFragment onto the host's stack. Back press asks before leaving and returns to
 * WelcomeFragment.
 */
package ai.homebase.login.ui.register

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginRegisterPasswordBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.login.ui.register.vm.SetPasswordEvent
import ai.homebase.login.ui.register.vm.SetPasswordViewModel
import ai.homebase.view.services.KeyboardUtil

import android.app.AlertDialog
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

class SetPasswordFragment : BaseFragment<SetPasswordViewModel, FragmentLoginRegisterPasswordBinding>() {

    companion object {
        val TAG: String = SetPasswordFragment::class.java.simpleName
        fun newInstance(): SetPasswordFragment {
            return SetPasswordFragment()
        }
    }

    /**
     * Lateinit and read by setupBaseViewModel, so setupDagger must have injected it first;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getLoginComponent(this).inject(this)
    }

    override fun setupBaseViewModel(): SetPasswordViewModel {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        return ViewModelProvider(this, vmFactory).get(getViewModelClass())
    }

    override fun getViewModelClass(): Class<SetPasswordViewModel> {
        return SetPasswordViewModel::class.java
    }

    override fun getContentView(): Int = R.layout.fragment_login_register_password

    override fun getTAG(): String = TAG

    override fun setupUI() {
        handleEvents()
        handleViewState()

        HBAnalytics.SignUp.onVerification()
        KeyboardUtil.show(activity)
        setupToSLinking()
        // Both fields are passed as typed, and the view model reports any mismatch or invalid
        // input back through events.
        self.buttonContinue.setClickListener {
            val password = self.hbilPassword.getInputText()
            val confirmPassword = self.hbilConfirmPassword.getInputText()
            viewModel.setPassword(password, confirmPassword)
        }
    }

    private fun handleViewState() {
        // Collection is bound to the view lifecycle, so it is cancelled when the view is destroyed
        // and suspended while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect { state ->
                if (state.isContinueLoading) {
                    self.buttonContinue.startLoading()
                } else {
                    self.buttonContinue.stopLoading()
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect { event ->
                event ?: return@collect

                when (event) {
                    is SetPasswordEvent.DisplayError -> {
                        // The message is resolved to text against the current context.
                        val message = event.message.asString(requireContext())
                        (activity as? SnackBarMap)?.displayTopBanner(
                                message,
                                true)
                    }
                    // Success adds the next fragment rather than replacing, so this one stays on
                    // the back stack beneath it.
                    SetPasswordEvent.SetPasswordSuccess -> {
                        val fragment = ConfirmUserInfoFragment.newInstance()
                        (activity as? FragmentNavMap)?.addFragment(
                                fragment, this@SetPasswordFragment,
                                fragment.getTAG())
                    }
                }
                // Each non-null event is acknowledged only after its branch runs, letting the view
                // model mark it consumed.
                viewModel.onEventHandled()
            }
        }
    }

    private fun setupToSLinking() {
        // API 24 and later require the flags overload; older versions use the single-argument
        // form.
        self.tvToS.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.tos_string),
                Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(getString(R.string.tos_string))
        // Linkify also turns bare web URLs in the text into links, and the movement method makes
        // those links respond to taps.
        Linkify.addLinks(self.tvToS, Linkify.WEB_URLS)
        self.tvToS.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onChildBackPress() {
        // Choosing Yes pops back to WelcomeFragment with inclusive set to false, so
        // WelcomeFragment itself stays.
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setMessage(getString(R.string.exit_sign_up_message))
                .setCancelable(true)
                // Yes button
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    (activity as? FragmentNavMap)?.popBackStack(WelcomeFragment.TAG, false)
                    KeyboardUtil.hide(activity) // hide keyboard if its still visible
                }
                .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun updateParentSettings() {
        // Uses a hard cast, so the host activity must implement ToolbarMap or a ClassCastException
        // is thrown.
        activity?.let {
            (it as ToolbarMap).setNavigationIcon(0)
        }
    }
}
