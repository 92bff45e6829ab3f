/*
 * Refreshes a Telmetia mobile credential for one user and reports, as LiveData state, whether that
 * credential grants access to a given lock. The work is launched on the IO scope, and every state
 * change is sent through the UI scope before the LiveData value is set. The state starts as
 * Refreshing, and each refresh call resets it to Refreshing.
 */
package ai.homebase.iot.presentation.lock.vm

import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.lock.fragment.splitscreen.BleCredentialRefreshState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BleCredentialRefreshViewModel @Inject constructor(
    private val bluetoothCredentialService: BluetoothCredentialService,
) : BaseVM() {

    private val _state = MutableLiveData<BleCredentialRefreshState>(BleCredentialRefreshState.Refreshing)
    val viewState: LiveData<BleCredentialRefreshState> get() = _state

    fun refreshCredential(alUser: TelmetiaUser, lock: Lock): Job = ioScope.launch {
        // Make the UI show the refreshing state
        setState(BleCredentialRefreshState.Refreshing)

        bluetoothCredentialService.generateTelmetiaMobileCredentials(listOf(alUser)) { credential ->
            when {
                credential == null -> setState(BleCredentialRefreshState.Failure)
                // The result is Success only if the credential's lock ids include this lock's id.
                // UUID.fromString throws if lock.id is not a valid UUID string.
                credential.lockIds.contains(UUID.fromString(lock.id)) -> {
                    setState(BleCredentialRefreshState.Success)
                }
                else -> setState(BleCredentialRefreshState.Failure)
            }
        }
    }

    private fun setState(state: BleCredentialRefreshState) {
        // LiveData.value may only be assigned on the main thread, and this code relies on uiScope
        // to provide it.
        uiScope.launch {
            _state.value = state
        }
    }
}
