/*
 * Validates and submits changes to a signed-in user's email or phone, then reports progress and
 * outcome back to the screen. The email path publishes its states through the updateState
 * LiveData, while the phone path reports through a callback that the caller passes in. Both paths
 * run their local checks first and stop at the first failure, before any request is made. Each
 * request is added to compositeDisposable from BaseVM, and its result is observed on the main
 * thread so that the UI-facing values are set there.
 */
package ai.homebase.auxiliary.ui.user

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserAdmin
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.extensions.b64EncodeToString
import ai.homebase.auxiliary.network.api.LoginService
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.UserResponse
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * loginApi is the LoginService bound under the "Base" name, and it is only used for the phone
 * update.
 */
class UserEditViewModel @Inject constructor(
    private val userService: UserService,
    @Named("Base") private val loginApi: LoginService,
) : BaseVM() {

    /**
     * Error carries a string resource id for the screen to resolve, while ErrorApi carries message
     * text returned by the server.
     */
    sealed class UpdateInfoState {
        object Updating : UpdateInfoState()
        object Success : UpdateInfoState()
        class Error(val messageId: Int) : UpdateInfoState()
        class ErrorApi(val message: String) : UpdateInfoState()
    }

    /**
     * Only saveEmail writes this; assigning value must happen on the main thread, which the
     * observeOn below ensures for the callbacks.
     */
    val updateState = MutableLiveData<UpdateInfoState>()

    /**
     * Checks run in a fixed order: missing user, mismatched emails, then empty password. The email
     * text itself is not checked, so two empty strings pass the match check.
     */
    fun saveEmail(user: User?, newEmail: String, newEmailConfirm: String, password: String) {
        if (user == null) {
            updateState.value = UpdateInfoState.Error(R.string.something_went_wrong_try_again)
            return
        }
        if (newEmail != newEmailConfirm) {
            updateState.value = UpdateInfoState.Error(R.string.message_error_emails_must_match)
            return
        }
        if (password.isEmpty()) {
            updateState.value = UpdateInfoState.Error(R.string.all_fields_required)
            return
        }
        user.id
        // Updating is set before the request starts and is later replaced by Success, Error or
        // ErrorApi from the callbacks.
        updateState.value = UpdateInfoState.Updating
        // NO_WRAP keeps the encoded password on a single line with no line breaks inside the
        // request body.
        val passwordEncoded = password.b64EncodeToString(Base64.NO_WRAP)
        compositeDisposable.add(
            userService.putUserEmailUpdate(
                user.id,
                UserService.UserEmailUpdateRequest(newEmail, passwordEncoded)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                    override fun onSuccess() {
                        super.onSuccess()
                        updateState.value = UpdateInfoState.Success
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        val errorMessage = error.message
                        // A null or empty server message falls back to the generic resource;
                        // otherwise the server's own text is shown.
                        updateState.value = if (errorMessage.isNullOrEmpty()) {
                            UpdateInfoState.Error(R.string.something_went_wrong_try_again)
                        } else {
                            UpdateInfoState.ErrorApi(errorMessage)
                        }
                    }
                })
        )
    }


    /**
     * Results go to the callback instead of LiveData. A missing user gives Failure() with no
     * message. A number shorter than 10 characters fails before the match check, so "123456789" (9
     * characters) fails even when both fields agree.
     */
    fun savePhone(user: User?, newPhone: String, newPhoneConfirm: String, result: (ApiResult) -> Unit) {
        if (user == null) {
            result(ApiResult.Failure())
            return
        }
        if (newPhone.length < 10) {
            result(ApiResult.Failure(R.string.message_error_phone_must_be_length))
            return
        }
        if (newPhone != newPhoneConfirm) {
            result(ApiResult.Failure(R.string.message_error_phone_must_match))
            return
        }
        // Only tenants and admins carry a name to send along with the phone
        val firstName = when (user) {
            is UserTenant -> user.firstName
            is UserAdmin -> user.firstName
            else -> return
        }
        // For a user that is neither tenant nor admin, the function returns here without calling
        // result, so the caller receives neither InProgress nor Failure.
        val lastName = when (user) {
            is UserTenant -> user.lastName
            is UserAdmin -> user.lastName
            else -> return
        }
        // InProgress is sent only after every check and the name lookup have passed.
        result(ApiResult.InProgress)
        compositeDisposable.add(
            loginApi.postSignUpInfo(
                user.id,
                LoginService.SignUpInfoRequest(firstName, lastName, newPhone)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<UserResponse>() {
                    // Success wraps the returned UserResponse so the caller can use the updated
                    // user.
                    override fun onSuccess(body: UserResponse) {
                        super.onSuccess(body)
                        result(ApiResult.Success(body))
                    }

                    // This override receives no APIError, so any server message is dropped and the
                    // fixed something_went_wrong resource is reported.
                    override fun onFailure() {
                        super.onFailure()
                        result(ApiResult.Failure(R.string.something_went_wrong))
                    }
                })
        )
    }
}
