/*
 * Drives a tenant's Wi-Fi plan screen: getInternetPlan either reuses the plan already held or
 * fetches one through GetInternetPlanUc, and every outcome goes into viewState through
 * updateState. One-shot UI actions, such as changing the plan or copying the password, go out on
 * events. The screen calls onEventConsumed after handling each one.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.resident.app.domain.model.InternetPlan
import ai.homebase.resident.app.domain.usecase.GetInternetPlanUc
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InternetPlanViewModel @Inject constructor(
    private val applicationManager: ApplicationManager,
    private val getInternetPlanUc: GetInternetPlanUc
) : BaseVM() {

    private val _viewState = MutableStateFlow(InternetPlanViewState())
    val viewState: StateFlow<InternetPlanViewState> = _viewState.asStateFlow()


    /**
     * A StateFlow keeps the last event and drops a value equal to the current one. A screen that
     * subscribes later still sees an unhandled event, and resetting to Idle lets the same event be
     * sent again.
     */
    private val _events = MutableStateFlow<InternetPlanEvents>(InternetPlanEvents.Idle)
    val events: SharedFlow<InternetPlanEvents> = _events.asSharedFlow()

    fun togglePasswordState() {
        viewModelScope.launch {
            updateState(
                isPasswordHidden = !viewState.value.isPasswordHidden
            )
        }
    }

    /**
     * Clearing the held plan first makes getInternetPlan take the fetch branch instead of reusing
     * the expired plan.
     */
    fun markCurrentPlanExpired() {
        updateState(internetPlan = null)
        getInternetPlan()
    }

    fun onChangePlan() {
        viewModelScope.launch {
            val internetPlan = viewState.value.internetPlan
            _events.emit(InternetPlanEvents.ChangePlanEvent(internetPlan))
        }
    }

    fun onEventConsumed() {
        viewModelScope.launch {
            _events.emit(InternetPlanEvents.Idle)
        }
    }

    /**
     * Sends the password currently in state, which stays empty until a fetch succeeds.
     */
    fun onClipboardPassword() {
        viewModelScope.launch {
            _events.emit(InternetPlanEvents.ClipboardPassword(viewState.value.password))
        }
    }

    fun getInternetPlan() {
        viewModelScope.launch {
            val user = applicationManager.user

            // Only a UserTenant has the lease and actor ids that the fetch needs, so any other
            // user ends loading with a code-0 error.
            if (user !is UserTenant) {
                updateState(
                    isLoading = false,
                    errorState = InternetPlanViewState.ErrorState()
                )
                return@launch
            }

            // Without a lease there is nothing to fetch, so loading ends with an error state.
            val leaseId = user.leaseId ?: run {
                updateState(
                    isLoading = false,
                    errorState = InternetPlanViewState.ErrorState()
                )
                return@launch
            }

            // Plan already loaded: reuse it instead of fetching again
            val internetPlan = viewState.value.internetPlan
            // The reuse path refreshes ssid only, so password keeps whatever the last successful
            // fetch stored.
            if (internetPlan != null) {
                updateState(
                    isLoading = false,
                    ssid = internetPlan.ssid.name,
                    internetPlan = internetPlan
                )
            } else {
                // Each fresh fetch shows loading and hides the password again, so a password the
                // user had revealed is masked once more.
                updateState(
                    isLoading = true,
                    isPasswordHidden = true
                )
                val result = getInternetPlanUc.invoke(leaseId, user.actorId)
                if (result is ResultWrapper.Success) {
                    updateState(
                        isLoading = false,
                        ssid = result.value.ssid.name,
                        password = result.value.ssid.password,
                        errorState = null,
                        internetPlan = result.value,
                        enable = result.value.enable
                    )
                } else if (result is ResultWrapper.Failure.HttpError) {
                    // An HTTP failure keeps its status code in the error state, and other failures
                    // get a code-0 error below. A result that is neither Success nor Failure
                    // leaves the state unchanged, still loading.
                    updateState(
                        isLoading = false,
                        errorState = InternetPlanViewState.ErrorState(code = result.code)
                    )
                } else if (result is ResultWrapper.Failure) {
                    updateState(
                        isLoading = false,
                        errorState = InternetPlanViewState.ErrorState()
                    )
                }
            }
        }
    }

    /**
     * Each parameter defaults to the field's value when the call is made, so callers name only
     * what changes. The copy overrides all seven fields, so the emitted state is that snapshot
     * plus the changes, even if another update lands before the launched coroutine runs.
     */
    private fun updateState(
        isLoading: Boolean = viewState.value.isLoading,
        ssid: String = viewState.value.ssid,
        password: String = viewState.value.password,
        isPasswordHidden: Boolean = viewState.value.isPasswordHidden,
        errorState: InternetPlanViewState.ErrorState? = viewState.value.errorState,
        internetPlan: InternetPlan? = viewState.value.internetPlan,
        enable: Boolean = viewState.value.enable
    ) {
        viewModelScope.launch {
            val newState = viewState.value.copy(
                isLoading = isLoading,
                ssid = ssid,
                password = password,
                isPasswordHidden = isPasswordHidden,
                errorState = errorState,
                internetPlan = internetPlan,
                enable = enable
            )
            _viewState.emit(newState)
        }
    }
}
