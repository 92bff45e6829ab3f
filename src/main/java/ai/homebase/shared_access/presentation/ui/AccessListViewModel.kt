/*
 * Drives a screen that lists the locks a visitor's access code opens, exposing Loading, Error or
 * HasDevices through LiveData. init stores the session, generates mobile credentials for the users
 * from the role service, then polls the device repository five times, and only the last poll may
 * show the error state. Each successful fetch keeps the lock-type devices, builds the header text
 * from the access code and starts a single per-second countdown. The countdown rewrites only the
 * header of the current HasDevices state.
 */
package ai.homebase.shared_access.presentation.ui

import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UserRepository
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.repository.DeviceRepository
import ai.homebase.shared_access.R
import ai.homebase.shared_access.domain.model.AccessCodeSession
import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccessListViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val deviceRepository: DeviceRepository,
  internal val dateExpireService: AccessListHeaderStateService,
  private val bluetoothCredentialService: BluetoothCredentialService,
  private val userRoleService: UserRoleService
) : BaseVM() {

  /**
   * Starts as Loading, so observers have a state before any fetch returns.
   */
  private val _accessListState = MutableLiveData<State>(State.Loading)
  val accessListState: LiveData<State> get() = _accessListState

  private val _accessCodeSession = MutableStateFlow<AccessCodeSession?>(null)

  /**
   * The write is posted through uiScope, so code running on ioScope or Dispatchers.IO can call
   * this. The value changes later, not before this returns.
   */
  internal fun updateState(state: State) {
    uiScope.launch { this@AccessListViewModel._accessListState.value = state }
  }

  fun init(accessCodeSession: AccessCodeSession) {
    viewModelScope.launch {

      _accessCodeSession.emit(accessCodeSession)
      // Credential generation runs before the polling block is launched.
      val allUsers = userRoleService.getAllTelmetiaUsers()
      bluetoothCredentialService.generateTelmetiaMobileCredentials(allUsers)
      val user = accessCodeSession.visitor
      updateState(State.Loading)

      // Poll a few times quietly; only the last attempt may show the error state
      launch {
        // getDevices returns at once, so the delays space out the start of each request, not its
        // completion. Requests start at roughly 0, 3, 6, 9 and 24 seconds.
        getDevices(accessCodeSession, user)
        delay(3000L)
        getDevices(accessCodeSession, user)
        delay(3000L)
        getDevices(accessCodeSession, user)
        delay(3000L)
        getDevices(accessCodeSession, user)
        delay(15_000L)
        // With canShowErrorState true, a failure sets Error, and a success with no locks still
        // shows HasDevices with an empty list.
        getDevices(accessCodeSession, user, true)
      }
    }
  }

  /**
   * Shows Loading, then fetches once with errors visible.
   */
  fun getDevices(accessCodeSession: AccessCodeSession) {
    val user = accessCodeSession.visitor
    updateState(State.Loading)
    getDevices(accessCodeSession, user, canShowErrorState = true)
  }

  /**
   * The request runs on ioScope, so overlapping calls may finish in any order, and the last one to
   * finish sets the state.
   */
  internal fun getDevices(accessCodeSession: AccessCodeSession, user: User, canShowErrorState: Boolean = false) {
    ioScope.launch {
      when (val result = deviceRepository.getUnqualifiedDevices(
          user.id,
          user.actorId,
          user.actorType
        )
      ) {
        is ResultWrapper.Failure.HttpError, is ResultWrapper.Failure.NetworkError,
        is ResultWrapper.Failure.GenericError -> {
          // A quiet attempt that fails leaves the current state, such as Loading, as it is.
          if (canShowErrorState) updateState(State.Error)
        }

        is ResultWrapper.Success -> {
          // Keeps only devices whose type is Lock.
          val locks = result.value.filter { it.deviceType == DeviceType.Lock }.map { it as Lock }
          val headerState = dateExpireService.determineTimeLeftDescription(accessCodeSession.visitor.accessCode)

          // For example, a quiet poll that finds zero locks keeps Loading so a later attempt can
          // fill it in.
          if (locks.isNotEmpty() || canShowErrorState)
            updateState(State.HasDevices(locks, State.HeaderState(status = headerState)))

          // The countdown runs once per screen; later fetches find it running.
          startAccessEndCountDown(accessCodeSession.visitor.accessCode)
        }
      }
    }
  }

  /**
   * Holds the running countdown job; it is read and set under the method's lock, so only one loop
   * starts.
   */
  private var countDown: Job? = null

  // Refreshes the remaining access time in the header every second
  @Synchronized
  private fun startAccessEndCountDown(accessCode: AccessCode) {
    // Later fetches return here while the loop is still active.
    if (countDown?.isActive == true) return
    countDown = viewModelScope.launch(Dispatchers.IO) {
        delay(1000L)
        while (true) {
          (accessListState.value as? State.HasDevices)?.let {
            // Computed off the main thread, and only while the screen shows HasDevices.
            val headerState = dateExpireService.determineTimeLeftDescription(accessCode)
            // The state is read again on the main thread so the newest lock list is kept.
            uiScope.launch {
              (_accessListState.value as? State.HasDevices)?.let { hasDevicesState ->
                val newHeaderState = hasDevicesState.headerState.copy(status = headerState)
                // updateLockList false tells observers that only the header changed.
                _accessListState.value = hasDevicesState.copy(headerState = newHeaderState, updateLockList = false)
              }
            }
          }
          delay(1000L)
        }
    }
  }

  sealed class State() {
    object Loading : State()
    object Error : State()
    /**
     * updateLockList defaults to true for fetch results; the countdown's copies set it to false.
     */
    data class HasDevices(val locks: List<Lock>, val headerState: HeaderState, val updateLockList: Boolean = true) : State()

    data class HeaderState(
      var state: UiText = UiText.Resource(R.string.your_key_is_active),
      var status: UiText = UiText.Resource(R.string.view_information)
    )
  }

}
