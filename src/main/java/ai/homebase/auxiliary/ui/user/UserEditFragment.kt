/*
 * Lets the current user change either their email or their phone number, with the choice carried
 * as an InfoType in the fragment's arguments. newInstance stores the type's name, infoType reads
 * it back, and setupUI uses it to set labels, hints and input types and to pick which view-model
 * save call the Save button makes. Email saves report back through the view model's updateState
 * LiveData, while phone saves report through a callback. Both paths end in renderInProgress,
 * renderSuccess or renderError, and success writes the new value into the user held by
 * ApplicationManager.
 */
package ai.homebase.auxiliary.ui.user

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentUserInfoEditBinding
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.android.dismissKeyboard
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.delayAction
import ai.homebase.view.ext.gone
import ai.homebase.view.ui.HBInputLine
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class UserEditFragment : BaseFragment<UserEditViewModel, FragmentUserInfoEditBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory)[UserEditViewModel::class.java]
        return true
    }

    /**
     * Parsed once, on first use. requireNotNull throws if the fragment has no arguments, and
     * valueOf throws if the stored string is not an exact enum name, so the fragment must be built
     * through newInstance.
     */
    private val infoType: InfoType by lazy {
        InfoType.valueOf(
            requireNotNull(arguments).get(INFO_TYPE) as String
        )
    }

    override fun getContentView(): Int
        = R.layout.fragment_user_info_edit

    override fun getTAG(): String
        = Companion.TAG

    override fun setupUI() {
        // The overlay starts hidden and is shown only after Save is tapped.
        self.emptyStateUserEdit.hideImmediate()
        self.tvTitle.text = getString(infoType.title)
        self.tvDescription.text = getString(infoType.description)

        self.hbilInfo.setLabel(getString(infoType.infoLabel))
        self.hbilInfo.setInputHint(getString(infoType.infoHint))

        self.hbilInfoConfirm.setLabel(getString(infoType.confirmInfoLabel))
        self.hbilInfoConfirm.setInputHint(getString(infoType.confirmInfoHint))

        when (infoType) {
            InfoType.Email -> {
                self.hbilInfo.setInputType(HBInputLine.InputType.Email)
                self.hbilInfoConfirm.setInputType(HBInputLine.InputType.Email)
            }
            InfoType.Phone -> {
                self.hbilInfo.setInputType(HBInputLine.InputType.Phone)
                self.hbilInfoConfirm.setInputType(HBInputLine.InputType.Phone)
                // The password field is hidden for phone edits. Its text is still read on Save,
                // but only the email path passes it on.
                self.hbilPassword.gone()
            }
        }

        self.buttonSave.setClickListener {

            // The overlay is shown for a fixed 1000 ms whatever the request does. renderSuccess
            // and renderError may also hide it earlier.
            self.emptyStateUserEdit.visibility = View.VISIBLE
            delayAction(1000) {
                self.emptyStateUserEdit.visibility = View.GONE
            }

            val user = appManager.requireUser()
            val infoValue = self.hbilInfo.getInputText()
            val confirmValue = self.hbilInfoConfirm.getInputText()
            val password = self.hbilPassword.getInputText()

            when (infoType) {
                InfoType.Email -> {
                    viewModel.saveEmail(user, infoValue, confirmValue, password)
                }
                InfoType.Phone -> {
                    // Phone results arrive here and not through updateState. A Failure whose
                    // messageId is null falls back to the generic error string.
                    viewModel.savePhone(user, infoValue, confirmValue) {
                        when (it) {
                            is ApiResult.InProgress -> {
                                renderInProgress()
                            }
                            is ApiResult.Success<*> -> {
                                renderSuccess()
                            }
                            is ApiResult.Failure -> {
                                renderError(it.messageId ?: R.string.something_went_wrong)
                            }
                        }
                    }
                }
            }
        }

        // Handles email results. Null states are skipped, and so are states that arrive while the
        // fragment has no context, since each render path calls getString.
        viewModel.updateState.observe(
            this,
            { state ->
                state ?: return@observe
                context ?: return@observe
                if (state is UserEditViewModel.UpdateInfoState.Updating) {
                    renderInProgress()
                } else if (state is UserEditViewModel.UpdateInfoState.Error) {
                    renderError(state.messageId)
                } else if (state is UserEditViewModel.UpdateInfoState.ErrorApi) {
                    // ErrorApi carries ready text while Error carries a string resource id, so
                    // each one selects a different renderError overload.
                    renderError(state.message)
                } else if (state is UserEditViewModel.UpdateInfoState.Success) {
                    renderSuccess()
                }
            }
        )
    }

    fun renderSuccess() {
        // Without a host activity nothing is updated at all: not the user, not the dialog, not the
        // button state.
        val parent = activity ?: return

        // update information to preference for using throughout the app
        val user = appManager.requireUser()

        when (infoType) {
            InfoType.Email -> {

                // The value is read again from the field at success time, not taken from the
                // request.
                user.email = self.hbilInfo.getInputText()

                if (user is UserTenant) {
                    // Only tenant users carry a verification flag. It is cleared because the new
                    // address has not yet been confirmed.
                    user.isVerified = false
                }
            }
            InfoType.Phone -> {
                user.phoneNumber = self.hbilInfo.getInputText()
            }
        }
        appManager.updateCurrentUser(user)
        // Email changes are also kept in preferences as pendingEmail.
        if (infoType == InfoType.Email) userPreferences.pendingEmail = self.hbilInfo.getInputText()

        if (infoType == InfoType.Email) {

            // Only email success shows this dialog. Its button shows the success banner and
            // navigates back, so a phone success stays on this screen with no banner.
            AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
                .setMessage(getString(R.string.user_update_email_info_message))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.got_it)) { _, _ ->
                    (parent as SnackBarMap).displayTopBanner(
                        getString(R.string.message_success_user_info_update), false
                    )
                    onChildBackPress()
                }
                .show()
        }

        // Runs on every success, including the phone case, which shows no dialog.
        self.buttonSave.stopLoading()
        self.emptyStateUserEdit.hide()
    }

    private fun renderError(message: String) {
        // The button and overlay are reset before the activity check, so they recover even when no
        // banner can be shown.
        self.buttonSave.stopLoading()

        self.emptyStateUserEdit.hide()
        val parent = activity ?: return
        (parent as SnackBarMap).displayTopBanner(message, false)
    }

    private fun renderError(messageId: Int) {
        renderError(getString(messageId))
    }

    /**
     * Only the button's loading state changes here. The overlay is handled by the Save click.
     */
    fun renderInProgress() {

        self.buttonSave.startLoading()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses, as long as it is still attached to
        // a context.
        context?.let { it.dismissKeyboard(self.root) }
    }

    /**
     * The host activity must implement both ToolbarMap and TitleMap; otherwise the first cast
     * throws. The title is cleared and a back icon is set.
     */
    override fun updateParentSettings() {
        val parent = activity ?: return
        (parent as ToolbarMap).apply {
            (this as TitleMap).setViewTitle("")
            hideToolbarElevation()
        }
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    override fun getViewModelClass(): Class<UserEditViewModel> {
        return UserEditViewModel::class.java
    }

    /**
     * Holds string resource ids for one kind of edit, in this order: title, description, field
     * label, confirm label, field hint and confirm hint.
     */
    enum class InfoType(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val infoLabel: Int,
        @StringRes val confirmInfoLabel: Int,
        @StringRes val infoHint: Int,
        @StringRes val confirmInfoHint: Int
    ) {
        Email(
            R.string.user_edit_email_title,
            R.string.user_edit_email_description,
            R.string.user_edit_email_info_label,
            R.string.user_edit_email_confirm_info_label,
            R.string.user_edit_email_info_hint,
            R.string.user_edit_email_confirm_info_hint
        ),
        Phone(
            R.string.user_edit_phone_title,
            R.string.user_edit_phone_description,
            R.string.user_edit_phone_info_label,
            R.string.user_edit_phone_confirm_info_label,
            R.string.user_edit_phone_info_hint,
            R.string.user_edit_phone_confirm_info_hint
        )
    }

    companion object {
        val TAG = UserEditFragment::class.java.simpleName
        /**
         * The arguments key is built from the class's simple name, for example
         * "UserEditFragment:INFO".
         */
        val INFO_TYPE = "$TAG:INFO"

        fun newInstance(type: InfoType): UserEditFragment {
            return UserEditFragment().apply {
                arguments = Bundle().apply {
                    // Stores the enum name, for example "Email", which is the exact string
                    // infoType passes to valueOf.
                    putString(INFO_TYPE, type.name)
                }
            }
        }
    }
}
