/*
 * Runs the PIN entry screen for shared access. When the PIN input is complete, the fragment shows
 * a spinner and asks the view model to create a visitor from the code. It then reacts to the view
 * model's events: a created session opens the access list screen, while an access state or a
 * not-found error opens an error screen. Any other error shows a top banner. The hosting activity
 * must implement each navigation, snackbar or toolbar interface this fragment casts it to.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.map.IFragmentNav
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.auxiliary.util.UiText
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentPinBinding
import ai.homebase.shared_access.di.getAccessComponent
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.ui.fragment.splitscreen.AccessCodeErrorFragment
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryEvent
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.services.KeyboardUtil
import ai.homebase.view.ui.HBPinInput

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

class SharedAccessEntryFragment :
    BaseFragment<SharedAccessEntryViewModel, FragmentPinBinding>() {

    companion object {
        val TAG: String = SharedAccessEntryFragment::class.java.simpleName
        /**
         * The argument key is built from TAG, and newInstance writes it under the same key that
         * canNavBack reads.
         */
        private val CAN_NAV_BACK = "$TAG:CAN_NAV_BACK"

        fun newInstance(canNavBack: Boolean = false): SharedAccessEntryFragment {
            val f = SharedAccessEntryFragment()
            val args = Bundle()
            args.putBoolean(CAN_NAV_BACK, canNavBack)
            f.arguments = args
            return f
        }
    }

    @Inject lateinit var hapticService: HapticService

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The fragment must be built through newInstance: requireArguments throws when there are no
     * arguments, and a missing key gives null, which fails the Boolean cast.
     */
    private val canNavBack: Boolean by lazy {
        requireArguments().get(CAN_NAV_BACK) as Boolean
    }

    override fun getContentView(): Int
        = R.layout.fragment_pin
    override fun getTAG(): String
        = Companion.TAG
    override fun getViewModelClass(): Class<SharedAccessEntryViewModel>
        = SharedAccessEntryViewModel::class.java

    override fun setupDagger() {
        // This injection fills viewModelFactory, which setupViewModel needs before it can build
        // the view model.
        getAccessComponent(this).inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[SharedAccessEntryViewModel::class.java]
        return true
    }

    override fun setupUI() {
        setupListeners()
        self.pinInput.grantFocus()
        KeyboardUtil.show(activity)
    }

    private fun setupListeners() {
        // Collection is tied to the view lifecycle, so events stop arriving once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is SharedAccessEntryEvent.Error ->
                        onEventError(event.message, event.httpCode)
                    is SharedAccessEntryEvent.AccessCodeSessionCreated ->
                        onAccessCodeSessionCreated(event.accessCodeSession)
                    is SharedAccessEntryEvent.AccessState ->
                        showError(event.sharedAccessState.state, event.sharedAccessState.visitor)
                }
            }
        }
        self.clSeeHowItWorks.setOnClickListener {
            hapticService.doSingleShortVibrate()
        }

        // Tapping the background restores focus and the keyboard, for example after the user has
        // dismissed the keyboard.
        self.clParent.setOnClickListener {
            self.pinInput.grantFocus()
            KeyboardUtil.show(activity)
        }

        self.pinInput.setPinCompleteListener(
            object : HBPinInput.PinCompleteListener {
                override fun onPinComplete(pin: String) {
                    // The input is hidden while the request runs, so a second PIN cannot be
                    // entered until one of the event handlers calls stopLoading.
                    startLoading()
                    viewModel.createVisitorByCode(pin)
                }
            }
        )
    }

    private fun startLoading() {
        // invisible keeps the input's layout space, while stopLoading uses gone to remove the
        // progress bar entirely.
        self.pinInput.invisible()
        self.progressbar.visible()
    }

    internal fun stopLoading() {
        self.pinInput.visible()
        self.progressbar.gone()
    }

    /**
     * code defaults to 0, so only ACCESS_CODE_NOT_FOUND leads to the Invalid error screen, with no
     * visitor and an empty date. Every other code, including a missing one, restores the input and
     * shows the message as a top banner.
     */
    internal fun onEventError(message: UiText, code: Int = 0) {
        lifecycleScope.launch {
            when (code) {
                SharedAccessEntryViewModel.ACCESS_CODE_NOT_FOUND -> {
                    showError(AccessCodeState.Invalid)
                }
                else -> {
                    stopLoading()
                    (activity as? SnackBarMap)?.displayTopBanner(
                        message.asString(requireContext()),
                        true
                    )
                }
            }
        }
    }

    internal fun showError(state: AccessCodeState, visitor: UserVisitor? = null) {
        lifecycleScope.launch {
            KeyboardUtil.hide(activity)
            // Only Upcoming and Deactivated carry a date: the visitor's access start or access
            // end, formatted with AbrvMonthDayYearTime. Every other state passes "", and a null
            // visitor or date gives null.
            val date = when (state) {
                AccessCodeState.Upcoming -> visitor?.accessCode?.accessStart?.formatTo(
                    DateFormats.AbrvMonthDayYearTime.value
                )
                AccessCodeState.Deactivated -> visitor?.accessCode?.accessEnd?.formatTo(
                    DateFormats.AbrvMonthDayYearTime.value
                )
                else -> ""
            }
            // The error screen is started as a menu fragment, unlike the access list, which is
            // added above this fragment.
            val f: AccessCodeErrorFragment = AccessCodeErrorFragment.newInstance(state, date)
            (requireActivity() as FragmentNavMap).startMenuFragment(f, f.getTAG())

            // The input is reset after navigating, so returning to this screen shows an empty PIN
            // and no spinner.
            stopLoading()
            self.pinInput.clearInput()
        }
    }

    internal fun onAccessCodeSessionCreated(accessCodeSession: AccessCodeSession) {
        lifecycleScope.launch {
            val f: AccessListFragment = AccessListFragment.newInstance(accessCodeSession)
            (requireActivity() as IFragmentNav).addFragment(f, this@SharedAccessEntryFragment, f.getTAG())

            stopLoading()
            self.pinInput.clearInput()
        }
    }

    /**
     * The title is blanked, and a close icon appears only when the fragment was created with
     * canNavBack. Otherwise 0 is passed for the icon, and 0 is always passed for the options menu.
     */
    override fun updateParentSettings() {
        (requireActivity() as ToolbarMap).setViewTitle("")
        if (canNavBack) {
            (requireActivity() as ToolbarMap).setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
        } else {
            (requireActivity() as ToolbarMap).setNavigationIcon(0)
        }
        (requireActivity() as ToolbarMap).setOptionsMenu(0)
    }
}
