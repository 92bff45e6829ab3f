/*
 * Holds the visitor's name as LiveData that starts in Loading. updateUserName sends the new name
 * to the repository on ioScope, then switches to uiScope to publish either Error or a State
 * carrying the submitted name.
 */
package ai.homebase.shared_access.presentation.ui.vm

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.ViewState
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.shared_access.domain.SharedAccessRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class IntroFragmentViewModel @Inject constructor(
    private val sharedAccessRepository: SharedAccessRepository
) : BaseVM() {
    /**
     * Until the first update finishes, observers see Loading.
     */
    internal val _nameState = MutableLiveData<ViewState<String>>(ViewState.Loading)
    val nameState: LiveData<ViewState<String>> = _nameState

    fun updateUserName(user: User?, name: String) {
        // With no user, no request is made and the state keeps its current value.
        if (user == null) return
        ioScope.launch {
            val result = sharedAccessRepository.updateVisitorName(user.actorId, name)
            // Setting LiveData.value is only allowed on the main thread, so the result is applied
            // inside uiScope rather than on the IO coroutine.
            uiScope.launch {
                // On success, the state carries the name that was passed in, not any value
                // returned by the repository.
                when (result) {
                    is ResultWrapper.Failure -> _nameState.value = ViewState.Error(result.message, result)
                    is ResultWrapper.Success -> _nameState.value = ViewState.State(name)
                }
            }
        }
    }

}
