/*
 * Loads a lock's key fobs and formats the lock's last database sync time for display, exposing
 * both as LiveData. init must run before update, because lock and user are lateinit and the fob
 * request uses the lock id and the user's actor id. Each update sets the fob state to Loading,
 * starts a request whose result is observed on the main thread as Complete or Error, and
 * recomputes the sync text.
 */
package ai.homebase.iot.presentation.lock.vm

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.model.KeyFob
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetLockFobsResponse
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Lock

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class TelmetiaSyncViewModel @Inject constructor() : BaseVM() {
    val fobState = MutableLiveData<FobState>()

    val syncDate = MutableLiveData<String?>()

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var deviceService: DeviceService

    lateinit var lock: Lock
    lateinit var user: User

    fun init(lock: Lock, user: User) {
        this.lock = lock
        this.user = user
    }

    /**
     * Defaults to the current lock, so update() with no argument re-fetches the same lock's data.
     */
    fun update(updatedDevice: Lock = lock) {
        lock = updatedDevice
        fetchFobs()
        formatLastSyncDate()
    }

    private fun formatLastSyncDate() {
        // If the sync time is missing, the text is set to null rather than to a placeholder.
        val lastSyncDate = lock.properties?.lastDatabaseSync

        if (lastSyncDate != null) {
            val formatString = resources.getString(R.string.format_date_telmetia_last_sync)
            syncDate.value = lastSyncDate.toDate().formatTo(formatString)
        } else syncDate.value = null
    }

    private fun fetchFobs() {
        fobState.value = FobState.Loading
        compositeDisposable.add(
            deviceService.getLockFobs(lock.id, user.actorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetLockFobsResponse>() {
                    override fun onSuccess(body: GetLockFobsResponse) {
                        super.onSuccess(body)
                        // A null fob list and an empty fob list both become Complete with an empty
                        // list, so observers never receive null.
                        if (body.fobs.isNullOrEmpty()) {
                            fobState.value = FobState.Complete(emptyList())
                        } else {
                            fobState.value = FobState.Complete(body.fobs)
                        }
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        // Falls back to a generic localized message when the API error has no
                        // message.
                        fobState.value =
                            FobState.Error(error.message ?: resources.getString(R.string.something_went_wrong))
                    }
                }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any fob request still in flight so that its callbacks no longer update state.
        compositeDisposable.clear()
    }

    sealed class FobState {
        object Loading : FobState()
        class Error(val error: String) : FobState()
        class Complete(val fobs: List<KeyFob>) : FobState()
    }
}
