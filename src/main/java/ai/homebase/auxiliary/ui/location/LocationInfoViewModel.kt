/*
 * Loads and reorders a building's resources through BuildingResourceRepository and publishes them
 * as one LocationInfoViewState stream. getResources and updateResourcePriority follow the same
 * path: they set loading and await the repository. On Success they copy the address and both
 * resource lists into state; on Failure they only clear the loading flag. Every state change goes
 * through updateViewState, which fills omitted fields from the current state. removeResource only
 * forwards a deletion and leaves the state as it is.
 */
package ai.homebase.auxiliary.ui.location

import ai.homebase.auxiliary.domain.BuildingResourceRepository
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.domain.model.BuildingAddress
import ai.homebase.auxiliary.domain.model.BuildingResource
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LocationInfoViewModel @Inject constructor(
    private val buildingResourceRepository: BuildingResourceRepository
) : BaseVM() {

    /**
     * Only this class writes to the flow; observers read the read-only viewState, which starts as
     * the default state with isLoading true.
     */
    private val _viewState = MutableStateFlow(LocationInfoViewState())
    val viewState: StateFlow<LocationInfoViewState> = _viewState.asStateFlow()

    fun getResources(buildingId: Int) {
        viewModelScope.launch {
            updateViewState(isLoading = true)
           val result = buildingResourceRepository.getBuildingResources(buildingId)
            // On Success the address and both resource lists replace the state's values together;
            // a result that is neither Success nor Failure leaves isLoading true.
            if (result is ResultWrapper.Success) {
                updateViewState(
                    isLoading = false,
                    buildingAddress = result.value.buildingAddress,
                    contactResource = result.value.contactResources,
                    communityResources = result.value.communityResources
                )
            } else if (result is ResultWrapper.Failure) {
                // On Failure the address and lists already in state stay in place.
                updateViewState(isLoading = false)
            }
        }
    }

    fun removeResource(resource: BuildingResource) {
        viewModelScope.launch {
           // The returned result is not read, so viewState does not change here.
           buildingResourceRepository.deleteResource(resource.id)
        }
    }

    fun updateResourcePriority(building: Building, resources: List<BuildingResource>) {
        viewModelScope.launch {
            updateViewState(isLoading = true)
           val result = buildingResourceRepository.updateResourcePriority(building.id, resources)
            if (result is ResultWrapper.Success) {
                updateViewState(
                    isLoading = false,
                    buildingAddress = result.value.buildingAddress,
                    contactResource = result.value.contactResources,
                    communityResources = result.value.communityResources
                )
            } else if (result is ResultWrapper.Failure) {
                updateViewState(isLoading = false)
            }
        }
    }

    // Omitted arguments keep the current state's values
    private fun updateViewState(
        isLoading: Boolean = viewState.value.isLoading,
        buildingAddress: BuildingAddress? = viewState.value.buildingAddress,
        contactResource: List<BuildingResource> = viewState.value.contactResource,
        communityResources: List<BuildingResource> = viewState.value.communityResources
        ){
        // The default arguments are evaluated at call time, but the copy reads viewState.value
        // again when the launched coroutine runs, so the emit may land after this function
        // returns.
        viewModelScope.launch {
            _viewState.emit(viewState.value.copy(
                isLoading = isLoading,
                buildingAddress = buildingAddress,
                contactResource = contactResource,
                communityResources = communityResources
            ))
        }
    }
}
