/*
 * Shows a split-screen intro for a shared access code: its start time, its end time when there is
 * one, and the visitor's name, with a dialog to edit that name. The access code and name come from
 * the arguments set by newInstance and are read lazily in setupUI. setupDagger has to run before
 * setupUI, because the injected lateinit fields throw if they are read before injection. A
 * confirmed name edit updates the app manager's current user, goes to the view model, and
 * refreshes the label. The nameState observer also writes each emitted name back onto the current
 * user.
 */
package ai.homebase.shared_access.presentation.ui.fragment.splitscreen

import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.extensions.toEditable
import ai.homebase.auxiliary.ui.ViewState
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.essential.delayAction
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentSsIntroBinding
import ai.homebase.shared_access.di.getAccessComponent
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService
import ai.homebase.shared_access.presentation.ui.vm.IntroFragmentViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.KeyboardUtil

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class IntroFragment :
    SplitScreenFragment<IntroFragmentViewModel, FragmentSsIntroBinding>() {

    companion object {
        private const val TAG = "IntroFragment"
        private const val ACCESS_CODE_KEY = "$TAG:ACCESS_CODE_KEY"
        private const val VISITOR_NAME_KEY = "$TAG:VISITOR_NAME_KEY"

        fun getTAG() = TAG
        /**
         * The access code is stored as a Parcelable and the name as a String, under keys prefixed
         * with TAG; the lazy properties below read the same keys back, so the keys must stay in
         * step.
         */
        fun newInstance(accessCode: AccessCode, visitorName: String) = IntroFragment().apply {
            this.arguments = Bundle().also { args ->
                args.putParcelable(ACCESS_CODE_KEY, accessCode)
                args.putString(VISITOR_NAME_KEY, visitorName)
            }
        }
    }

    @Inject
    lateinit var dateExpireService: AccessListHeaderStateService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The cast throws if the argument is missing or has another type, so the fragment has to be
     * created through newInstance.
     */
    private val accessCode: AccessCode by lazy { requireArguments().get(ACCESS_CODE_KEY) as AccessCode }
    private val visitorName: String by lazy { requireArguments().get(VISITOR_NAME_KEY) as String }
    /**
     * Holds the text that prefills the name dialog. It is set from the user's nickname on click,
     * or from any non-empty name passed to setTvInputName.
     */
    private var updatedVisitorName = ""

    override fun setupDagger() {
        getAccessComponent(this).inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory).get(IntroFragmentViewModel::class.java)
        return true
    }

    override fun getContentView() = R.layout.fragment_ss_intro

    override fun getTAG() = TAG

    override fun setupUI() {
        //hide keyboard if opened
        KeyboardUtil.hide(requireActivity())

        self.run {
            this.ivHeader.clipToOutline = true
            this.tvAccessStart.text = dateExpireService.generateTimeStamp(accessCode.accessStart)
            //Setup ACCESS END date and time if available
            if (accessCode.accessEnd == null) {
                this.labelAccessEnd.gone()
                this.tvAccessEnd.gone()
            } else {
                this.labelAccessEnd.visible()
                this.tvAccessEnd.visible()
                this.tvAccessEnd.text = dateExpireService.generateTimeStamp(accessCode.accessEnd!!)
            }
            //setup listeners
            this.buttonContinue.setOnClickListener {
                // Continue and close both leave the screen through the activity's back handling
                // and save nothing here.
                activity?.onBackPressed()
            }

            this.ivClose.setOnClickListener {
                activity?.onBackPressed()
            }

            this.clNameInput.setOnClickListener {
                // The prefill is refreshed on every click; if the current user is not a
                // UserVisitor or has no nickname, the field starts empty.
                updatedVisitorName = (getAppManager().user as? UserVisitor)?.nickname ?: ""
                showNameInputAlertDialog()
            }
        }

        //observe visitor nickname
        viewModel.nameState.observe(this, Observer { viewState ->
            if (viewState !is ViewState.State) return@Observer
            // If the current user is not a UserVisitor, visitor is null and updateCurrentUser
            // receives null.
            val visitor = (getAppManager().user as? UserVisitor)?.apply {
                nickname = viewState.value
            }
            getAppManager().updateCurrentUser(visitor)
        })

        // The first label comes from the argument name, not from the current user.
        setTvInputName(visitorName)
    }

    private fun showNameInputAlertDialog() {
        val builder: AlertDialog.Builder
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_name_input, null)
        val etNameInput: EditText = view.findViewById(R.id.etNameInput)
        etNameInput.text = updatedVisitorName.toEditable()
        builder =
            AlertDialog.Builder(requireContext(), ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setView(view)
                .setPositiveButton(R.string.okay) { dialog, _ ->
                    onNameInputDialogComplete(dialog, etNameInput.text.toString())
                }.setNegativeButton(R.string.cancel, null)

        builder.show()

        // The field takes focus first; the keyboard is then shown in a deferred action, after
        // show() has returned.
        etNameInput.requestFocus()
        delayAction {
            KeyboardUtil.show(requireActivity())
        }
    }

    /**
     * Updates the local user before calling the view model, so the app manager already holds the
     * new nickname when updateUserName runs.
     */
    private fun onNameInputDialogComplete(dialog: DialogInterface, name: String) {
        val visitor = (getAppManager().user as? UserVisitor)?.apply {
            nickname = name
        }
        getAppManager().updateCurrentUser(visitor)
        viewModel.updateUserName(visitor, name)
        KeyboardUtil.hide(requireActivity())
        setTvInputName(name)
        dialog.dismiss()
    }

    private fun setTvInputName(name: String) {
        // An empty name shows the hint and leaves updatedVisitorName unchanged; for example,
        // saving "" after "Ann" still leaves updatedVisitorName as "Ann".
        if (name.isNotEmpty()) {
            updatedVisitorName = name
            self.tvInputName.text = name
        } else {
            self.tvInputName.text = getString(R.string.shared_access_intro_name_input_hint)
        }
    }

    override fun getViewModelClass() = IntroFragmentViewModel::class.java
}
