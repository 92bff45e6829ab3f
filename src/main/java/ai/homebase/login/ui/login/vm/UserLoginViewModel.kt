/*
 * Runs a resident login and reports it two ways: a loading flag in a state flow and a one-shot
 * success or failure event. login launches a coroutine that encodes the password, gets the device
 * name, raises the loading flag, calls the repository, and on success stores the returned user as
 * the default before clearing the flag and sending the event.
 */
package ai.homebase.login.ui.login.vm

import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.extensions.b64EncodeToString
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.MobileDeviceNameService
import ai.homebase.auxiliary.ui.base.EventViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserLoginViewModel @Inject internal constructor(
    private val appManager: ApplicationManager,
    private val userAuthenticationRepository: UserAuthenticationRepository,
    private val mobileDeviceNameService: MobileDeviceNameService,
) :
    EventViewModel<UserLoginEvent>() {

    private val _viewState = MutableStateFlow(UserLoginViewState())
    val viewState: StateFlow<UserLoginViewState> = _viewState.asStateFlow()

    fun login(email: String, password: String) {
        viewModelScope.launch {
            val encodedPassword = password.b64EncodeToString() // base64 encode

            val deviceName = mobileDeviceNameService.getDeviceName()
            // The flag is raised only after the device name is fetched, so that call runs before
            // the screen shows loading.
            updateViewState(isLoading = true)
            when (val resultWrapper =
                userAuthenticationRepository.login(email, encodedPassword, ActorType.Resident, deviceName)) {
                is ResultWrapper.Success -> {
                    // set default user
                    appManager.setDefaultUser(resultWrapper.value)
                    // Both branches clear loading and then send one event, so each login call
                    // yields one LoginSuccess or LoginFailure.
                    updateViewState(isLoading = false)
                    sendEvent(UserLoginEvent.LoginSuccess)
                }
                is ResultWrapper.Failure -> {
                    updateViewState(isLoading = false)
                    sendEvent(UserLoginEvent.LoginFailure)
                }
            }
        }
    }

    /**
     * The new state is a copy of the current one, so fields other than isLoading are kept. With no
     * argument, the current value is re-emitted unchanged.
     */
    private fun updateViewState(isLoading: Boolean = viewState.value.isLoading) {
        viewModelScope.launch {
            val newState = viewState.value.copy(
                isLoading = isLoading,
            )
            _viewState.emit(newState)
        }
    }
}
