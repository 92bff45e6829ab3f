/*
 * Drives a screen that creates or edits a building resource. Each public call launches a coroutine
 * on viewModelScope, sets the loading flag in viewState, awaits the repository, then clears the
 * flag and publishes a success or failure event. Events live in a StateFlow exposed as a
 * SharedFlow, so the latest one is replayed to each new collector until onEventHandled resets it
 * to null. State and event writes are each launched as their own coroutine rather than run inline.
 */
package ai.homebase.auxiliary.ui.location

import ai.homebase.auxiliary.domain.BuildingResourceRepository
import ai.homebase.auxiliary.domain.enums.ResourceInputType
import ai.homebase.auxiliary.domain.enums.ResourceType
import ai.homebase.auxiliary.domain.model.BuildingResource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ResourceConfigurationViewModel @Inject constructor(
    private val buildingResourceRepository: BuildingResourceRepository
): BaseVM(){
    /**
     * Starts with isLoading false; only updateViewState changes it.
     */
    private val _viewState = MutableStateFlow(ResourceConfigurationViewState())
    val viewState: StateFlow<ResourceConfigurationViewState> = _viewState.asStateFlow()

    // Holds the pending one-shot event; cleared to null once the UI has handled it.
    private val _events: MutableStateFlow<ResourceConfigurationEvent?> = MutableStateFlow(null)
    /**
     * A StateFlow drops a value equal to its current one, so a repeated event reaches the UI only
     * after onEventHandled has reset this to null.
     */
    val events: SharedFlow<ResourceConfigurationEvent?> = _events.asSharedFlow()

    fun createResource(
        buildingId: Int,
        resourceType: ResourceType,
        title: String,
        description: String,
        linkType: ResourceInputType,
        link: String
    ) {
        viewModelScope.launch {
            updateViewState(true)
            // Priority is fixed at 0 for new resources; the result is only matched on its type to
            // pick the event, and any returned payload is ignored.
            when (buildingResourceRepository.createBuildingResource(
                buildingId = buildingId,
                title = title,
                description = description,
                link = link,
                linkType = linkType.value,
                resourceType = resourceType.value,
                priority = 0
            )) {
                is ResultWrapper.Failure -> {
                    updateViewState(false)
                    sendEvent(ResourceConfigurationEvent.UpdateFailure)
                }
                is ResultWrapper.Success ->  {
                    updateViewState(false)
                    sendEvent(ResourceConfigurationEvent.UpdateSuccess)
                }
            }
        }
    }

    fun updateResource(resource: BuildingResource) {
        viewModelScope.launch {
            updateViewState(true)
            // Every field is sent from the given object, so callers must pass the whole edited
            // resource, including its existing priority.
            when (buildingResourceRepository.updateBuildingResource(
                resourceId = resource.id,
                title = resource.title,
                buildingId = resource.buildingId,
                description = resource.description,
                link = resource.link,
                linkType = resource.linkType.value,
                resourceType = resource.resourceType.value,
                priority = resource.priority
            )) {
                is ResultWrapper.Failure -> {
                    updateViewState(false)
                    sendEvent(ResourceConfigurationEvent.UpdateFailure)
                }
                is ResultWrapper.Success ->  {
                    updateViewState(false)
                    sendEvent(ResourceConfigurationEvent.UpdateSuccess)
                }
            }
        }
    }

    /**
     * The UI should call this after consuming an event so the next one, even if identical, is
     * delivered.
     */
    fun onEventHandled() {
        viewModelScope.launch {
            _events.emit(null)
        }
    }

    private fun updateViewState(isLoading: Boolean) {
        viewModelScope.launch {
            // Copying the current state keeps any other fields and only replaces isLoading.
            _viewState.emit(
                viewState.value.copy(
                    isLoading = isLoading
                )
            )
        }
    }

    private fun sendEvent(event: ResourceConfigurationEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
