/*
 * Collects an access code in a full-screen dialog that cannot be cancelled, checks its length, and
 * asks the activity-scoped view model to create a visitor session. Button clicks go to
 * evaluateCode, which either tints the field as an error or locks the controls and calls
 * createVisitorByCode. The view model's events flow is collected for the view's lifetime and
 * routed to the session-created, error and access-state handlers. Each handler re-enables input
 * through stopLoading, then shows tvError text, shows an activity banner, or notifies the
 * listener.
 */
package ai.homebase.shared_access.presentation.ui.fragment

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.ui.base.BaseDialogFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.UiText
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentDialogAccessCodeInputBinding
import ai.homebase.shared_access.di.getAccessComponent
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.ui.vm.AccessCodeInputViewModel
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryEvent
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryViewModel
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class AccessCodeInputDialogFragment :
    BaseDialogFragment<AccessCodeInputViewModel, FragmentDialogAccessCodeInputBinding>() {

    /**
     * Set through setAccessCodeInputDialogListener; while null, Cancel clicks and created sessions
     * are ignored.
     */
    private var listener: AccessCodeInputDialogListener? = null
    /**
     * Holds the manager passed to the latest show call.
     */
    private var manager: FragmentManager? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = AccessCodeInputDialogFragment::class.java.simpleName
        fun newInstance() = AccessCodeInputDialogFragment()
    }

    override fun getTAG(): String = TAG

    override fun getContentView(): Int {
        return R.layout.fragment_dialog_access_code_input
    }

    override fun setupDagger() {
        getAccessComponent(this).inject(this)
    }

    override fun setupUI() {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // With this false, back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        setupListeners()
    }

    override fun setupViewModel(): Boolean {
        // Scoped to the activity rather than this fragment, so the same instance is shared with
        // the activity's other screens and outlives the dialog.
        viewModel = ViewModelProvider(requireActivity(), vmFactory).get(AccessCodeInputViewModel::class.java)
        return true
    }

    override fun getViewModelClass(): Class<AccessCodeInputViewModel> {
        return AccessCodeInputViewModel::class.java
    }

    private fun setupListeners() {
        self.apply {
            btnCancel.setOnClickListener {
                listener?.onCancel()
            }
            btnContinue.setOnClickListener {
                evaluateCode(etAccessCodeInput.text.toString().trim())
            }
        }
        // Collection is bound to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is SharedAccessEntryEvent.AccessCodeSessionCreated -> {
                        onAccessCodeSessionCreated(event.accessCodeSession)
                    }
                    is SharedAccessEntryEvent.Error -> {
                        onEventError(event.message, event.httpCode)
                    }
                    is SharedAccessEntryEvent.AccessState -> {
                        setErrorMessage(event.sharedAccessState.state)
                    }
                }
            }
        }
    }

    private fun evaluateCode(code: String) {
        // Input of any other trimmed length only flags the field and sends no request.
        if (code.length == SharedAccessEntryViewModel.CODE_LENGTH) {
            clearError()
            // Check entered code
            startLoading()
            viewModel.createVisitorByCode(code)
        } else {
            setEtError()
        }
    }

    private fun setEtError() {
        // mutate() keeps the tint from spreading to other views that share this background's
        // drawable state.
        self.etAccessCodeInput.background.mutate().setTint(resources.getColor(R.color.homebase_dialog_error, null))
        self.etAccessCodeInput.requestFocus()
    }

    private fun clearError() {
        // Remove if current error
        self.etAccessCodeInput.background.mutate().setTint(resources.getColor(R.color.homebase_text, null))
        self.tvError.text = ""
        self.tvError.invisible()
    }

    // Load a dialog in the given fragment manager
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        this.manager = manager
    }

    fun setAccessCodeInputDialogListener(listener: AccessCodeInputDialogListener) {
        this.listener = listener
    }

    /**
     * Called on an AccessState event and as the not-found path of onEventError; both paths stop
     * loading first.
     */
    internal fun setErrorMessage(state: AccessCodeState) {
        lifecycleScope.launch {
            stopLoading()
            // Invalid, Upcoming and Deactivated produce text; Active just re-enables input and
            // leaves tvError unchanged.
            val text = when (state) {
                AccessCodeState.Invalid -> UiText.Resource(R.string.access_prompt_description_invalid)
                AccessCodeState.Upcoming -> UiText.Resource(R.string.access_code_upcoming_try_again)
                AccessCodeState.Deactivated -> {
                    UiText.Resource(R.string.access_code_expired_try_again)
                }
                else -> {
                    return@launch
                }
            }
            self.tvError.text = text.asString(requireContext())
            self.tvError.visible()
        }
    }

    internal fun onEventError(message: UiText, code: Int = 0) {
        lifecycleScope.launch {
            // A not-found code is shown inline as Invalid. Any other failure goes to a top banner,
            // shown only when the host activity implements SnackBarMap, so other hosts see just
            // the re-enabled controls.
            if (code == SharedAccessEntryViewModel.ACCESS_CODE_NOT_FOUND) {
                // Show error message if code was invalid
                setErrorMessage(AccessCodeState.Invalid)
            } else {
                stopLoading()

                if (activity is SnackBarMap) {
                    val newText = message
                    (activity as SnackBarMap).displayTopBanner(newText.asString(requireContext()), true)
                }
            }
        }
    }

    /**
     * Unlocks the controls and passes the session on; the dialog does not dismiss itself here.
     */
    internal fun onAccessCodeSessionCreated(accessCodeSession: AccessCodeSession) {
        lifecycleScope.launch {
            stopLoading()
            listener?.onAuthorized(accessCodeSession)
        }
    }

    private fun startLoading() {
        // Launched on lifecycleScope so the view changes run on the main thread whichever handler
        // calls this.
        lifecycleScope.launch {
            self.apply {
                btnCancel.isEnabled = false
                btnContinue.isEnabled = false
                // Focus is cleared before the field is disabled so no disabled view keeps focus.
                etAccessCodeInput.clearFocus()
                etAccessCodeInput.isEnabled = false
                progressbar.visible()
            }
        }
    }

    /**
     * Leaves focus and tvError as they are; only evaluateCode's clearError resets the error
     * display.
     */
    internal fun stopLoading() {
        lifecycleScope.launch {
            self.apply {
                btnCancel.isEnabled = true
                btnContinue.isEnabled = true
                etAccessCodeInput.isEnabled = true
                progressbar.invisible()
            }
        }
    }
}
