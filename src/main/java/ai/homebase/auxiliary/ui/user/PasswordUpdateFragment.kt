/*
 * Lets the logged-in user change their password. On Save, both new-password fields are checked
 * against the password_regex resource and against each other, then all three fields are sent
 * Base64-encoded with a logout-other-devices flag. The call is held in a CompositeDisposable that
 * is cleared with the view, and its outcome is shown as a top banner when the host activity
 * implements SnackBarMap. On success, a dialog offers logging out when other devices are to be
 * logged out; otherwise the fragment pops itself off the back stack.
 */
package ai.homebase.auxiliary.ui.user

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentPasswordResetBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.util.Logger

import android.app.AlertDialog
import android.util.Base64

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Screen for changing the logged-in user's password
 */
class PasswordUpdateFragment : BaseFragment<BaseVM, FragmentPasswordResetBinding>() {

  /**
   * Uses the plain BaseVM, so this screen keeps no view-model state of its own.
   */
  override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

  /**
   * Filled in by setupDagger; being lateinit, any read before injection throws.
   */
  @Inject
  lateinit var userApi: UserService

  private val disposables = CompositeDisposable()

  /**
   * Clearing before super cancels a pending request, so its callbacks cannot reach a destroyed
   * view; clear also leaves the container usable if the view is recreated.
   */
  override fun onDestroyView() {
    disposables.clear()
    super.onDestroyView()
  }

  companion object {
    private val TAG = PasswordUpdateFragment::class.java.simpleName

    fun getTAG(): String {
      return TAG
    }

    @JvmName("newInstance")
    fun newInstance(): PasswordUpdateFragment = PasswordUpdateFragment()
  }

  override fun setupDagger() {
    getAuxComponent().inject(this)
  }
  override fun getContentView(): Int = R.layout.fragment_password_reset

  override fun getTAG(): String = TAG

  override fun setupUI() = with(self) {
    // Tapping anywhere on the row toggles the checkbox, not just the box itself.
    flLogoutAll.setOnClickListener {
      checkbox.toggle()
    }

    buttonSave.setClickListener {
      // With no user or no user id, the tap does nothing; otherwise the id is passed to
      // postUserPasswordChange.
      getAppManager().user?.id?.let {
        val currentPassword = hbilCurrentPass.getInputText()
        val newPassword = hbilNewPass.getInputText()
        val repeatPassword = hbilConfirmPass.getInputText()
        val logoutFromOtherDevices = checkbox.isChecked

        // Check password requirements and form complete
        when {
          // matches requires the whole input to fit the pattern, not a substring; the current
          // password is not checked here, and any failure falls through to the else banner.
          getString(R.string.password_regex).toRegex()
            .matches(newPassword) && getString(R.string.password_regex).toRegex()
            .matches(repeatPassword) -> {
            // Runs only after both fields pass the pattern, so two valid but different passwords
            // get the mismatch message; the return leaves just this click lambda.
            if (newPassword != repeatPassword) {
              (activity as? SnackBarMap)?.displayTopBanner(
                getString(
                  R.string.new_passwords_must_match
                ), isError = true
              )
              return@setClickListener
            }

            // Each value is Base64 of its UTF-8 bytes with NO_WRAP, so no line breaks; for example
            // "abc" becomes "YWJj".
            val postUserPasswordChangeRequest = UserService.PostUserPasswordChangeRequest(
                        Base64.encodeToString(currentPassword.toByteArray(), Base64.NO_WRAP),
                        Base64.encodeToString(newPassword.toByteArray(), Base64.NO_WRAP),
                        Base64.encodeToString(repeatPassword.toByteArray(), Base64.NO_WRAP),
            logoutFromOtherDevices
            )

            // Results arrive on the main thread because the banner, dialog and back-stack calls
            // touch UI.
            disposables.add(userApi.postUserPasswordChange(it, postUserPasswordChangeRequest)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                // logoutFromOtherDevices was captured at tap time, so toggling the checkbox during
                // the call changes nothing.
                override fun onSuccess() {
                  // Set message
                  (activity as? SnackBarMap)?.displayTopBanner(
                    getString(R.string.password_successfully_updated),
                    isError = false
                  )
                  // If other devices should be logged out, show dialog and log the user out of the app
                  // else go back to the previous screen
                  if (logoutFromOtherDevices) {
                    // No back-stack pop happens on this path; the only button is OK, which logs
                    // out through the app manager.
                    AlertDialog
                      .Builder(context, R.style.Homebase_Theme_AlertDialog)
                      .setMessage(getString(R.string.change_password_logout_dialog_message))
                      .setPositiveButton(getString(R.string.okay)) { _, _ ->
                        getAppManager().logout()
                      }
                      .create()
                      .show()
                  } else {
                    (activity as? FragmentNavMap)?.popBackStack()
                  }
                }

                // The wrapper's own failure handling runs first, then the error is logged and
                // shown.
                override fun onFailure(error: APIError) {
                  super.onFailure(error)
                  Logger.logObjectAsError(error)

                  // Fall back to a generic message when the error carries none
                  val displayMessage =
                    error.message?.takeIf { message -> message.isNotEmpty() }
                      ?: getString(R.string.oops_try_again)
                  (activity as? SnackBarMap)?.displayTopBanner(
                    displayMessage,
                    isError = true
                  )
                }
              }))
          }

          else -> (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.password_must_meet_constraints), isError = true
          )
        }
      }
    }
  }

  /**
   * Each toolbar call is skipped when the host is not a ToolbarMap.
   */
  override fun updateParentSettings() {
    // with on a nullable receiver makes this nullable, hence this?.; the next two lines cast
    // activity again instead of using this.
    with(activity as? ToolbarMap) {
      this?.setViewTitle("")
      (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
      (activity as? ToolbarMap)?.hideToolbarElevation()
    }
  }
}
