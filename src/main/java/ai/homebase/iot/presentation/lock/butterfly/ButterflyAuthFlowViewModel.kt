/*
 * Holds the flow's current step as LiveData; setAuthState assigns value directly, so it must be
 * called on the main thread.
 */
package ai.homebase.iot.presentation.lock.butterfly

import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.MutableLiveData

class ButterflyAuthFlowViewModel : BaseVM() {
    val authState = MutableLiveData<State>()

    sealed class State {
        object Info : State()
        object Login : State()
        class Result(val success: Boolean): State()
    }

    fun setAuthState(state: State) {
        authState.value = state
    }
}
