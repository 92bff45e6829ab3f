/*
 * Loads the user's integration activations from the repository into a single StateFlow and lets
 * the screen drop one activation locally. The first fetch starts in init. Every change goes
 * through updateViewState, which copies the current state and emits it from a new coroutine on
 * viewModelScope. A failed fetch yields an empty list, not an error field.
 */
package ai.homebase.resident.app.ui.integrations

import ai.homebase.auxiliary.domain.IntegrationRepository
import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IntegrationListVM @Inject constructor(
    private val integrationRepository: IntegrationRepository
): BaseVM() {

    /**
     * Written only through updateViewState. It starts from the default state, with isLoading true
     * and no activations.
     */
    private val _viewState = MutableStateFlow(IntegrationListViewState())
    val viewState: StateFlow<IntegrationListViewState> = _viewState.asStateFlow()


    init {
        getIntegrationList()
    }

    fun getIntegrationList(){
        viewModelScope.launch {
            updateViewState(isLoading = true)
            val response = integrationRepository.getUserActivations()
            // A result that is neither Success nor Failure causes no update, so isLoading stays
            // true.
            if(response is ResultWrapper.Success){
                updateViewState(isLoading = false, activeIntegrations = response.value)
            }else if(response is ResultWrapper.Failure){
                updateViewState(isLoading = false, activeIntegrations = emptyList())
            }
        }
    }

    fun removeActivation(activation: IntegrationActivation){
        viewModelScope.launch {
            // Works on a copy so the list held by the current state is never mutated. remove drops
            // only the first equal element and does nothing if none matches.
            val activeIntegrations = viewState.value.activeIntegrations.toMutableList().apply {
                this.remove(activation)
            }
            updateViewState(activeIntegrations = activeIntegrations)
        }
    }


    /**
     * Defaults read the current state, so callers pass only what changes; removeActivation passes
     * just the list, keeping isLoading.
     */
    private fun updateViewState(
        isLoading: Boolean = viewState.value.isLoading,
        activeIntegrations: List<IntegrationActivation> = viewState.value.activeIntegrations
    ){
        viewModelScope.launch {
            val newState = _viewState.value.copy(
                isLoading = isLoading,
                activeIntegrations = activeIntegrations
            )
            _viewState.emit(newState)
        }
    }
}
