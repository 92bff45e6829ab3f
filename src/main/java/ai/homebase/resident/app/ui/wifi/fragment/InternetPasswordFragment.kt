/*
 * Screen where a tenant types a new internet password and saves it. Once resumed, setupUI focuses
 * the input, shows the keyboard, then wires the save click, event handling and loading state in
 * separate coroutines. A save click passes the current tenant and typed text to
 * InternetPasswordViewModel. Its events show error snackbars or, on success, mark the plan expired
 * in the plan screen's view model and show a dialog that navigates back. Its viewState toggles the
 * save button's spinner.
 */
package ai.homebase.resident.app.ui.wifi.fragment

import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentWifiUpdatePasswordBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.wifi.vm.InternetPasswordEvent
import ai.homebase.resident.app.ui.wifi.vm.InternetPasswordViewModel
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanViewModel
import ai.homebase.view.services.KeyboardUtil
import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ai.homebase.auxiliary.R as auxiliaryR

class InternetPasswordFragment : BaseFragment<InternetPasswordViewModel, FragmentWifiUpdatePasswordBinding>() {
    /**
     * Filled by setupDagger; it must be injected before setupViewModel or interPlanViewModel reads
     * it, or lateinit throws.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    // View model of the plan screen this fragment was opened from, if it is still around
    internal val interPlanViewModel: InternetPlanViewModel? by lazy {
        // Using the plan fragment as owner returns the view model instance it already holds. The
        // result is null when no fragment has that tag, and lazy caches that null too.
        getFragment(InternetPlanFragment.TAG)?.let { ViewModelProvider(it, vmFactory).get(InternetPlanViewModel::class.java) }
    }

    override fun getContentView(): Int = R.layout.fragment_wifi_update_password

    override fun getTAG(): String = InternetPasswordFragment.TAG

    override fun setupDagger() {
        residentComponent
            .fragmentComponent()
            .inject(this)
    }

    override fun getViewModelClass(): Class<InternetPasswordViewModel> = InternetPasswordViewModel::class.java

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory).get(InternetPasswordViewModel::class.java)
        return true
    }

    override fun setupUI() {
        // Each helper launches its own coroutine, so none blocks the others despite collect never
        // returning.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            self.inputPassword.requestFocus()
            KeyboardUtil.show(activity)
            setupListeners()
            handleEvents()
            handleViewState()
        }
    }

    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each emitted state starts or stops the spinner, so the button mirrors isLoading
            // exactly.
            viewModel.viewState.collect {
                if (it.isLoading) {
                    self.buttonSave.startLoading()
                } else {
                    self.buttonSave.stopLoading()
                }
            }
        }
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect { viewEvent ->
                viewEvent?.let {
                    when {
                        it == InternetPasswordEvent.PasswordRequirementFailure -> (activity as? SnackBarMap)?.displayError(getString(R.string.password_does_not_meet_criteria))
                        it == InternetPasswordEvent.UpdateFailure -> (activity as? SnackBarMap)?.displayError(getString(R.string.something_went_wrong))
                        it == InternetPasswordEvent.UpdateSuccess -> {
                            // Runs before the dialog so the plan screen shows the change on
                            // return, and does nothing when that screen wasn't found.
                            interPlanViewModel?.markCurrentPlanExpired()
                            AlertDialog.Builder(
                                context,
                                auxiliaryR.style.Homebase_Theme_AlertDialog
                            )
                                .setMessage(getString(R.string.internet_password_update_success_message))
                                .setPositiveButton(R.string.done) { _, _ ->
                                    activity?.onBackPressed()
                                }
                                .show()
                                .getButton(AlertDialog.BUTTON_POSITIVE)
                                .isAllCaps = false
                        }
                    }
                }
            }
        }
    }


    private fun setupListeners() {
        // Tied to the fragment's lifecycle rather than the view's, unlike the other two
        // collectors.
        lifecycleScope.launchWhenResumed {
            self.buttonSave.setClickListener {
                // With no user, or one that is not a UserTenant, the click does nothing.
                val user = appManager.user as? UserTenant ?: return@setClickListener

                viewModel.changePassword(
                    tenant = user,
                    password = self.inputPassword.getInputText()
                )
            }

            // Tapping the background brings the keyboard back.
            self.clParent.setOnClickListener { KeyboardUtil.show(activity) }
        }
    }

    companion object {
        val TAG: String = InternetPasswordFragment::class.java.simpleName
        fun newInstance(): InternetPasswordFragment {
            return InternetPasswordFragment().apply {
                // An empty bundle: the screen takes no arguments.
                arguments = Bundle()
            }
        }
    }
}
