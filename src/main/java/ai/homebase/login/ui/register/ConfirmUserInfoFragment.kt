/*
 * Shows the signed-in user's email, name, phone and avatar so they can be confirmed during
 * sign-up, and passes edits to ConfirmUserInfoViewModel. setupUI starts two collectors tied to the
 * view lifecycle. One copies each viewState into the inputs and the continue button's spinner. The
 * other reacts to one-shot events and acknowledges each with onEventHandled. A successful or
 * failed confirmation ends in the host's LoginNav login success, while a missing user gets a
 * dialog that logs out. Tapping the avatar builds an ImageRequestController and registers a
 * listener on the host BasePermissionActivity, so camera or gallery results redraw the avatar.
 */
package ai.homebase.login.ui.register

import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ImageRequestController
import ai.homebase.auxiliary.util.analytics.HBFirebaseAnalytics
import ai.homebase.essential.uiScope
import ai.homebase.login.R
import ai.homebase.login.databinding.FragmentLoginConfirmUserBinding
import ai.homebase.login.di.getLoginComponent
import ai.homebase.login.ui.login.WelcomeFragment
import ai.homebase.login.ui.register.vm.ConfirmUserInfoEvent
import ai.homebase.login.ui.register.vm.ConfirmUserInfoViewModel
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.login.nav.LoginNav
import ai.homebase.view.services.KeyboardUtil

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class ConfirmUserInfoFragment :
    BaseFragment<ConfirmUserInfoViewModel, FragmentLoginConfirmUserBinding>() {

    /**
     * A new controller is created on every avatar tap in updateImage, and the listener callbacks
     * read it, so this lateinit throws if a callback fires before updateImage has assigned it.
     */
    private lateinit var imageChangeController: ImageRequestController

    @Inject
    lateinit var adminApi: AdminService

    @Inject
    lateinit var tenantApi: TenantService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * The injected fields, vmFactory above all, must be set before setupBaseViewModel reads them,
     * or the lateinit access throws.
     */
    override fun setupDagger() {
        getLoginComponent(this).inject(this)
    }

    override fun setupBaseViewModel(): ConfirmUserInfoViewModel {
        return ViewModelProvider(this, vmFactory).get(getViewModelClass())
    }

    override fun getContentView(): Int {
        return R.layout.fragment_login_confirm_user
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        lifecycleScope.launchWhenCreated {
            handleEvents()
            handleViewState()
            self.avatarUser.setOnClickListener {
                updateImage()
            }

            // The three inputs are read when the button is tapped, so the view model gets whatever
            // the user has typed over the state-filled values.
            self.buttonContinue.setClickListener {
                val firstName = self.hbilFirstName.getInputText()
                val lastName = self.hbilLastName.getInputText()
                val phone = self.hbilPhone.getInputText()
                viewModel.confirmUserInformation(firstName, lastName, phone)
            }

        }
    }

    override fun getViewModelClass(): Class<ConfirmUserInfoViewModel> {
        return ConfirmUserInfoViewModel::class.java
    }

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect {
                when (it) {
                    // Returning from the collect lambda skips onEventHandled, so null values are
                    // neither handled nor acknowledged.
                    null -> return@collect
                    ConfirmUserInfoEvent.ConfirmUserInfoFailure -> {
                        val error =
                            getString(R.string.unable_to_save_changes_try_again_in_your_account_settings)
                        (activity as? SnackBarMap)?.displayError(error)

                        // here just continue with the login
                        (activity as? LoginNav)?.onLoginSuccess()
                    }
                    ConfirmUserInfoEvent.ConfirmUserInfoSuccess -> {
                        logAnalyticsEvent()
                        (activity as? LoginNav)?.onLoginSuccess()

                    }
                    ConfirmUserInfoEvent.UserNotFound -> {
                        showUserNotFoundDialog()
                    }
                }
                // This runs after the branch for every non-null event, telling the view model the
                // event was consumed.
                viewModel.onEventHandled()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its only exit is Continue, which logs the user out before
     * dismissing.
     */
    internal fun showUserNotFoundDialog() {
        AlertDialog.Builder(requireContext(), ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.user_not_found)
            .setMessage(R.string.login_register_confirm_info_user_not_found_message)
            .setCancelable(false)
            .setPositiveButton(ai.homebase.login.R.string.text_continue) { dialog: DialogInterface, _ ->
                appManager.logout()
                dialog.dismiss()
            }
            .create().show()
    }

    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect {
                when {
                    // The two branches cover both values of the flag, so the button's spinner
                    // always follows the state.
                    it.isContinueLoading -> self.buttonContinue.startLoading()
                    !it.isContinueLoading -> self.buttonContinue.stopLoading()
                }

                // Every emission rewrites the email line, all three inputs and the avatar from the
                // state, replacing anything currently shown.
                self.lineEmail.setSecondaryText(it.email)
                self.hbilFirstName.setInputText(it.firstName)
                self.hbilLastName.setInputText(it.lastName)
                self.hbilPhone.setInputText(it.phone)
                self.avatarUser.setup(it.initials, it.imageLink)

            }
        }
    }

    override fun updateParentSettings() {
        // A null activity makes this a no-op, but a non-null host must implement ToolbarMap,
        // because the cast below is unchecked and throws otherwise.
        val map = activity ?: return
        (map as ToolbarMap).run {
            setNavigationIcon(0)
            showToolbar()
        }
    }

    /**
     * Asks whether to leave sign-up; on confirmation goes back to the welcome screen
     * and hides the keyboard.
     */
    override fun onChildBackPress() {
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setMessage(getString(R.string.exit_sign_up_message))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                val currentActivity = activity
                (currentActivity as? FragmentNavMap)?.popBackStack(WelcomeFragment.TAG, false)
                // The activity reference is captured before popping, so the keyboard is hidden
                // through the same host the back stack was popped on.
                KeyboardUtil.hide(currentActivity)
            }
            .setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _ -> dialog.dismiss() }
            .show()
    }

    private fun updateImage() {
        try {
            // Without a permission-capable host or a logged-in user, the tap does nothing.
            val parent = activity as? BasePermissionActivity ?: return
            val thisEmployee = appManager.user ?: return
            imageChangeController = ImageRequestController(
                thisEmployee,
                true,
                appManager,
                adminApi, tenantApi
            )
            // The listener is replaced on the host at each tap, so results go to the controller
            // built by the latest tap.
            parent.setProfileImageListener(object :
                BasePermissionActivity.ProfileImageControllerListener {
                override fun onCameraRequest(context: Context) {
                    imageChangeController.onCameraTakeRequestResult(context)

                    // After the controller handles the camera result, whatever its imageFile holds
                    // is decoded and shown in the avatar.
                    val bmp =
                        BitmapFactory.decodeFile(imageChangeController.imageFile.absolutePath)
                    self.avatarUser.setup(bmp)

                }

                override fun onImagePickRequest(context: Context, uri: Uri) {
                    if (uri != null) {
                        imageChangeController.onPickImageRequestResult(context, uri)
                    }

                    val bmp =
                        BitmapFactory.decodeFile(imageChangeController.imageFile.absolutePath)
                    // The decoded bitmap is applied inside uiScope rather than directly in the
                    // callback.
                    uiScope.launch {
                        self.avatarUser.setup(bmp)
                    }
                }

                override fun showSelectionDialog(context: Context) {
                    imageChangeController.selectCameraOrImagesDialog(context)
                }
            })

            // The camera-or-gallery chooser opens right away only when camera permission is
            // already granted; otherwise this call opens nothing.
            if (parent.hasCameraPermission()) {
                val context = getContext() ?: return
                imageChangeController.selectCameraOrImagesDialog(context)
            }

        } catch (e: Exception) {
            // failures while updating the image are ignored
        }
    }

    /**
     * Log firebase analytics registration success event
     */
    internal fun logAnalyticsEvent() {
        // This is called only from the ConfirmUserInfoSuccess branch, and requireContext throws if
        // the fragment is no longer attached.
        HBFirebaseAnalytics.OnBoarding.onSetNameEmailPhone(requireContext(), 200)
    }

    companion object {
        /**
         * getTAG returns this class-name tag, which callers can use to look up or identify this
         * fragment.
         */
        val TAG: String = ConfirmUserInfoFragment::class.java.simpleName

        fun newInstance(): ConfirmUserInfoFragment {
            return ConfirmUserInfoFragment()
        }
    }
}
