/*
 * Loads the user's sessions and signs them out through UserService, mixing RxJava calls with one
 * coroutine call. getSessions reports progress through viewState, while signOutAllSessions reports
 * through a callback. Both Rx subscriptions are held in compositeDisposable, which onCleared
 * clears so their callbacks stop after the view model is gone.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.UserSessionResponse
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ioScope

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionViewModel @Inject constructor(
        internal val userService: UserService
): BaseVM() {

    /**
     * For each getSessions call, observers see Loading first, then Success or Failed when the
     * request ends.
     */
    val viewState = MutableLiveData<State>()

    sealed class State {
        object Failed : State()
        object Loading : State()
        class Success(val sessions: List<UserSession>) : State()
    }

    fun getSessions() {
        // Uses setValue, so getSessions must be called on the main thread, since LiveData throws
        // otherwise.
        viewState.value = State.Loading
        compositeDisposable.add(
                userService.getSessions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CallbackWrapper<UserSessionResponse>() {
                            override fun onSuccess(body: UserSessionResponse) {
                                // Calls super first so CallbackWrapper's own success handling
                                // still runs.
                                super.onSuccess(body)
                                viewState.value = State.Success(body.sessions)
                            }

                            override fun onFailure() {
                                super.onFailure()
                                viewState.value = State.Failed
                            }
                        })
        )
    }

    /**
     * The result callback gets true on success and false on failure, on the main thread, and it is
     * not called if the subscription is cleared first.
     */
    fun signOutAllSessions(result: (Boolean) -> Unit) {
        compositeDisposable.add(
                userService.deleteAllSessions()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                            override fun onSuccess() {
                                super.onSuccess()
                                result(true)
                            }

                            override fun onFailure() {
                                super.onFailure()
                                result(false)
                            }
                        })
        )
    }

    /**
     * Runs in ioScope, so the onCleared shown here does not cancel it; callers can cancel or join
     * through the returned Job. The result of safeApiCall is discarded, so callers cannot tell
     * whether the delete worked.
     */
    fun signOutSession(sessionId: String): Job {
        return ioScope.launch {
            safeApiCall(Dispatchers.IO) {
                userService.suspendDeleteSession(sessionId)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes pending requests but leaves the container usable, unlike dispose().
        compositeDisposable.clear()
    }
}
