/*
 * Holds the notification settings screen state and saves edits through the repository. The view
 * state starts from the current user's feed settings, takes local edits via updateSettings, and
 * takes the server's answer after a successful save. Saving sets isSaving, calls the repository,
 * then reports success or failure as a one-shot event. Each event stays in the flow until
 * onEventHandled clears it to null.
 */
package ai.homebase.auxiliary.notification.vm

import ai.homebase.auxiliary.domain.NotificationRepository
import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM

import androidx.lifecycle.viewModelScope

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationSettingsVM @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val applicationManager: ApplicationManager
) : BaseVM() {

    private val _viewState = MutableStateFlow(NotificationSettingsViewState())
    val viewState: StateFlow<NotificationSettingsViewState> = _viewState.asStateFlow()

    /**
     * A StateFlow conflates equal values, so the same failure object sent twice in a row would be
     * delivered once unless onEventHandled first resets it to null.
     */
    private val _events = MutableStateFlow<NotificationSettingsEvent?>(null)
    val events: SharedFlow<NotificationSettingsEvent?> = _events.asSharedFlow()

    init {
        // When there is no user, or the user is not an INotificationUser, the settings stay null.
        val user = applicationManager.user as? INotificationUser
        updateViewState(settings = user?.notificationFeedSettings)
    }

    fun updateSettings(settings: NotificationSettings) {
        updateViewState(settings = settings)
    }

    fun getSettings(): NotificationSettings? {
        // Falls back to the user's stored settings while the view state has none.
        return viewState.value.notificationSettings
            ?: (applicationManager.user as? INotificationUser)?.notificationFeedSettings
    }

    fun saveNotificationSettings(settings: NotificationSettings) {
        viewModelScope.launch {
            updateViewState(isSaving = true)
            // On success the returned settings replace the local ones; on failure the earlier view
            // state settings stay.
            when (val res = notificationRepository.updateNotificationSettings(settings)) {
                is ResultWrapper.Success -> {
                    updateViewState(isSaving = false, settings = res.value)
                    sendEvent(NotificationSettingsEvent.UpdateSuccess(res.value))
                }

                is ResultWrapper.Failure -> {
                    updateViewState(isSaving = false)
                    sendEvent(NotificationSettingsEvent.UpdateFailure)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    fun onEventHandled() {
        sendEvent(null)
    }

    /**
     * Defaults are read when the call is made, so omitted arguments keep the values current at
     * that moment; the copy itself happens inside the launched coroutine.
     */
    private fun updateViewState(
        isSaving: Boolean = viewState.value.isSaving,
        settings: NotificationSettings? = viewState.value.notificationSettings
    ) {
        viewModelScope.launch {
            // a fresh id makes every update distinct, so it is emitted even with unchanged values
            _viewState.emit(
                viewState.value.copy(
                    id = UUID.randomUUID(),
                    isSaving = isSaving,
                    notificationSettings = settings
                )
            )
        }
    }

    private fun sendEvent(event: NotificationSettingsEvent?) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
