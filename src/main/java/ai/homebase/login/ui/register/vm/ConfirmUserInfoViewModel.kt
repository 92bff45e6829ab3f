/*
 * Holds the confirm-user-info screen state and submits edited names and phone for verification. On
 * creation it copies the stored tenant user's profile into the StateFlow, or sends UserNotFound
 * when there is none. confirmUserInformation turns loading on, stores the submitted values and
 * calls the registration repository. It then turns loading off and sends a success or failure
 * event. Every state change goes through updateViewState.
 */
package ai.homebase.login.ui.register.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.login.domain.repository.UserRegistrationRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConfirmUserInfoViewModel @Inject constructor(
    private val appManager: ApplicationManager,
    private val userRegistrationRepository: UserRegistrationRepository
): EventViewModel<ConfirmUserInfoEvent>() {

    private val _viewState = MutableStateFlow(ConfirmUserInfoViewState())
    val viewState: StateFlow<ConfirmUserInfoViewState> = _viewState.asStateFlow()

    init {
        val user = appManager.user
        // The is test already excludes null, and only a UserTenant carries the profile fields read
        // here. A null phone becomes an empty string because the state field is non-null.
        if(user != null && user is UserTenant ) {
            val email = user.email
            val firstName = user.firstName
            val lastName = user.lastName
            val initials = user.initials
            val phoneNumber = user.phoneNumber
            val imageLink = user.imageLink
            updateViewState(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phone = phoneNumber ?: "",
                initials = initials,
                imageLink = imageLink
            )
        }
        else {
            sendEvent(ConfirmUserInfoEvent.UserNotFound)
        }
    }

    fun confirmUserInformation(firstName: String, lastName: String, phone: String) {
        viewModelScope.launch {
            // Without a user the coroutine ends quietly, so no loading state and no event are
            // produced.
            val user = appManager.user ?: return@launch
            // The typed values are stored with loading on before the request, so the form keeps
            // them while it waits.
            updateViewState(
                isContinueLoading = true,
                firstName = firstName,
                lastName = lastName,
                phone = phone
            )
            when(val result = userRegistrationRepository.verifyUserInformation(
                userId = user.id,
                firstName = firstName,
                lastName = lastName,
                phone = phone
            )) {
                is ResultWrapper.Success -> {
                    updateViewState(isContinueLoading = false)
                    sendEvent(ConfirmUserInfoEvent.ConfirmUserInfoSuccess)
                }
                is ResultWrapper.Failure -> {
                    updateViewState(isContinueLoading = false)
                    sendEvent(ConfirmUserInfoEvent.ConfirmUserInfoFailure)
                }
            }
        }
    }

    /**
     * Each default reads the current state, so updateViewState(isContinueLoading = false) changes
     * only the loading flag.
     */
    private fun updateViewState(
        isContinueLoading: Boolean = viewState.value.isContinueLoading,
        email: String = viewState.value.email,
        firstName: String = viewState.value.firstName,
        lastName: String = viewState.value.lastName,
        phone: String = viewState.value.phone,
        initials: String = viewState.value.initials,
        imageLink: String? = viewState.value.imageLink
    ) {
        viewModelScope.launch {
            // copy receives its arguments by position, so their order must match the constructor
            // of ConfirmUserInfoViewState.
            val state = viewState.value.copy(isContinueLoading, email, firstName, lastName, phone, initials, imageLink)
            _viewState.emit(state)
        }
    }
}
