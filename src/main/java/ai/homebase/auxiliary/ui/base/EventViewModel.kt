/*
 * Holds the latest event in a state flow. sendEvent emits on viewModelScope, and onEventHandled
 * resets it to null so new collectors do not replay a handled event.
 */
package ai.homebase.auxiliary.ui.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class EventViewModel<T> : BaseVM() {

    private val _events = MutableStateFlow<T?>(null)
    val events: SharedFlow<T?> = _events.asSharedFlow()

    fun onEventHandled() = sendEvent(null)

    fun sendEvent(event: T?) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
