/*
 * Shows the signed-in user's account screen, with name, phone, email and avatar, and lets a tap on
 * a row open the email, phone, password or delete-account screen in the host activity. setupUI
 * wires the listeners, fills the user info and asks the server about a pending email change, once
 * the lifecycle reaches created. refreshUI then reapplies the toolbar and redraws the user info.
 * The pending email is shared through userPreferences: a successful status check writes it, and
 * setupUserInfo reads it, so a known pending address shows before the check returns. Tapping the
 * avatar builds an ImageRequestController and registers a listener on a BasePermissionActivity
 * host, which decodes camera and picker results from the controller's image file into the avatar.
 */
package ai.homebase.auxiliary.ui.account

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentAccountBinding
import ai.homebase.auxiliary.domain.model.UserAdmin
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.GetUserPendingEmailStatus
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.ui.user.PasswordUpdateFragment
import ai.homebase.auxiliary.ui.user.UserEditFragment
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.ImageRequestController
import ai.homebase.essential.R as EssentialR
import ai.homebase.essential.uiScope

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.launch

class AccountFragment : BaseFragment<BaseVM, FragmentAccountBinding>() {

    @Inject
    lateinit var tenantApi: TenantService

    @Inject
    lateinit var adminApi: AdminService

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var userPreferences: UserPreferences

    private lateinit var imageChangeController: ImageRequestController

    /**
     * Holds the current email-status subscription so checkPendingEmailStatus can replace it and
     * onDestroyView can cancel it; it is null until the first check.
     */
    private var emailStatusDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposing before the view is torn down keeps onSuccess and onFailure from touching the
        // binding after the view is gone.
        emailStatusDisposable?.dispose()
        super.onDestroyView()
    }

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_account

    override fun getTAG() = TAG

    override fun setupUI() {
        // setupUserInfo only launches its own coroutine, so checkPendingEmailStatus does not wait
        // for the user fields to be drawn.
        lifecycleScope.launchWhenCreated {
            setupListeners()
            setupUserInfo()
            checkPendingEmailStatus()
        }
    }

    override fun refreshUI() {
        super.refreshUI()
        // updateParentSettings ends by calling setupUserInfo, so each refresh also redraws the
        // user fields.
        updateParentSettings()
    }

    override fun updateParentSettings() {
        // When the host activity is not a ToolbarMap, the title and toolbar setup are skipped.
        if (activity is ToolbarMap) {
            (activity as ToolbarMap).setViewTitle("Account")
        }
        if (activity is ToolbarMap) {
            (activity as ToolbarMap).setNavigationIcon(EssentialR.drawable.ic_nav_back)
            (activity as ToolbarMap).setOptionsMenu(0)
        }
        setupUserInfo()
    }

    override fun getViewModelClass(): Class<BaseVM> =
        BaseVM::class.java

    private fun setupUserInfo() {
        lifecycleScope.launch {
            val user = getAppManager().requireUser()

            self.hbdlName.setSecondaryText(user.fullName)
            self.hbdlPhone.setSecondaryText(user.formattedPhoneNumber)
            self.hbdlEmail.setSecondaryText(user.email)

            // An email change awaiting verification is shown instead of the current address
            val pendingEmail = userPreferences.pendingEmail
            // A non-null value, for example one stored by an earlier successful status check,
            // replaces user.email and shows the description. null restores user.email and hides
            // the description.
            if (pendingEmail != null) {
                self.hbdlEmail.setSecondaryText(pendingEmail)
                self.hbdlEmail.showDescription()
            } else {
                self.hbdlEmail.setSecondaryText(user.email)
                self.hbdlEmail.hideDescription()
            }

            // Only UserTenant and UserAdmin provide an imageLink here. For any other user type the
            // coroutine returns, and the avatar is left unset while the text rows are already
            // filled.
            val image =
                if (user is UserTenant) {
                    user.imageLink
                } else if (user is UserAdmin) {
                    user.imageLink
                } else return@launch

            self.avatar.setup(user.initials, image)
        }
    }

    private fun setupListeners() {
        self.avatar.setOnClickListener {
            updateImage()
        }

        with(self) {
            // Each row opens its screen only when the host implements FragmentNavMap; otherwise
            // the tap does nothing.
            hbdlEmail.setOnClickListener {
                (activity as? FragmentNavMap)?.addFragment(
                    UserEditFragment.newInstance(UserEditFragment.InfoType.Email),
                    this@AccountFragment,
                    UserEditFragment.TAG
                )
            }
            hbdlPhone.setOnClickListener {
                (activity as? FragmentNavMap)?.addFragment(
                    UserEditFragment.newInstance(UserEditFragment.InfoType.Phone),
                    this@AccountFragment,
                    UserEditFragment.TAG
                )
            }
            hbdlPassword.setOnClickListener {
                (activity as? FragmentNavMap)?.addFragment(
                    PasswordUpdateFragment.newInstance(),
                    this@AccountFragment,
                    PasswordUpdateFragment.getTAG()
                )
            }
            itemDeleteAccount.setOnClickListener {
                // The instance is kept in a local so its own tag can be passed along with it.
                val fragment = DeleteAccountFragment.newInstance()
                // Slides in from the bottom and back down when popped
                (activity as? FragmentNavMap)?.addFragment(
                    fragment = fragment,
                    tag = fragment.getTAG(),
                    enter = EssentialR.anim.slide_up_from_bottom,
                    popExit = EssentialR.anim.slide_down_to_bottom
                )
            }
        }
    }

    private fun updateImage() {
        val activity = activity

        // Only a BasePermissionActivity host can handle image changes; with any other host the
        // avatar tap does nothing.
        if (activity != null && activity is BasePermissionActivity) {
            val user = getAppManager().requireUser()
            // A new controller is built on each tap. The listener methods read this field when
            // they run, so they always act on the latest controller.
            imageChangeController = ImageRequestController(
                mUser = user,
                isProfileImage = true,
                appManager = getAppManager(),
                adminApi = adminApi,
                tenantApi = tenantApi,
            )

            // The activity calls back into this listener for camera results, picker results and
            // dialog requests.
            activity.setProfileImageListener(
                object :
                    BasePermissionActivity.ProfileImageControllerListener {
                    override fun onCameraRequest(context: Context) {
                        imageChangeController.onCameraTakeRequestResult(
                            context
                        )
                        // Once the controller has handled the result, the image is read back from
                        // its imageFile and set on the avatar through uiScope.
                        val profileImage =
                            BitmapFactory.decodeFile(imageChangeController.imageFile.absolutePath)
                        uiScope.launch {
                            self.avatar.setup(profileImage)
                        }
                    }

                    override fun onImagePickRequest(context: Context, data: Uri) {
                        data?.let {
                            imageChangeController.onPickImageRequestResult(context, it)
                        }
                        val profileImage =
                            BitmapFactory.decodeFile(imageChangeController.imageFile.absolutePath)
                        uiScope.launch {
                            self.avatar.setup(profileImage)
                        }
                    }

                    override fun showSelectionDialog(context: Context) {
                        imageChangeController.selectCameraOrImagesDialog(context)
                    }
                }
            )

            // Without camera permission the dialog is not opened here. The listener's
            // showSelectionDialog opens it when the activity calls that method.
            if (activity.hasCameraPermission()) {
                context?.let {
                    imageChangeController.selectCameraOrImagesDialog(it)
                }
            }
        }
    }

    private fun checkPendingEmailStatus() {
        val user = getAppManager().requireUser()
        // The earlier request is disposed first, so an older response cannot overwrite the email
        // row after a newer request starts.
        emailStatusDisposable?.dispose()
        emailStatusDisposable = userService.getUserEmailVerificationStatus(user.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<GetUserPendingEmailStatus>() {
                override fun onSuccess(t: GetUserPendingEmailStatus) {
                    super.onSuccess(t)
                    // Saving newEmail lets later setupUserInfo calls show the pending address
                    // without waiting for this request.
                    userPreferences.pendingEmail = t.newEmail
                    self.hbdlEmail.setSecondaryText(t.newEmail)
                    self.hbdlEmail.showDescription()
                }

                // Failure only hides the description and leaves userPreferences unchanged. Any
                // stored pending email therefore reappears on the next setupUserInfo.
                override fun onFailure() {
                    super.onFailure()
                    self.hbdlEmail.hideDescription()
                }
            })
    }

    companion object {
        /**
         * Built from the class's simple name; getTAG returns this value.
         */
        val TAG: String = AccountFragment::class.java.simpleName

        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }
}
