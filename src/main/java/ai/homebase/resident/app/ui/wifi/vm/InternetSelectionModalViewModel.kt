/*
 * Loads the current tenant's building internet tiers into a StateFlow view state and submits a
 * chosen tier for the tenant's lease, reporting the result through a one-shot event flow.
 * fetchInternetPlans runs on the IO dispatcher, marks loading, then stores the tiers sorted by
 * cost or clears them on failure. setCurrentTier only changes the tier held in state, while
 * selectInternetTier sends a tier to the repository and emits CurrentTierUpdated or
 * TierSelectionFailed. Both repository paths end without touching state when the user is not a
 * UserTenant.
 */
package ai.homebase.resident.app.ui.wifi.vm

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.InternetTier
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.UiText
import ai.homebase.resident.app.R
import ai.homebase.resident.app.domain.InternetRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InternetSelectionModalViewModel @Inject constructor(
    private val applicationManager: ApplicationManager,
    private val internetRepository: InternetRepository
) : BaseVM() {

    /**
     * Starts with isLoading true, and keeps it if fetchInternetPlans returns early for lack of a
     * tenant or building.
     */
    private val _viewState = MutableStateFlow(InternetSelectionViewState())
    val viewState: StateFlow<InternetSelectionViewState> = _viewState.asStateFlow()

    /**
     * A SharedFlow without replay, so new collectors do not receive a past event again, and every
     * event is emitted, even a repeated CurrentTierUpdated or the same failure message.
     */
    private val _events = MutableSharedFlow<InternetSelectionEvents?>(extraBufferCapacity = 1)
    /**
     * Typed nullable, but every value emitted here is non-null.
     */
    val events: SharedFlow<InternetSelectionEvents?> = _events.asSharedFlow()

    /**
     * Only writes local state; selectInternetTier never changes currentTier.
     */
    fun setCurrentTier(internetTier: InternetTier?) {
        _viewState.update { it.copy(currentTier = internetTier) }
    }

    fun fetchInternetPlans() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = applicationManager.user as? UserTenant ?: return@launch
            val buildingId = user.building?.id ?: return@launch

            // Set before the request so loading and the building name show while it runs.
            _viewState.update {
                it.copy(
                    isLoading = true, buildingName = user.building?.buildingName ?: ""
                )
            }

            when (val resultWrapper =
                internetRepository.getBuildingInternetTiers(buildingId, user.actorId)) {
                is ResultWrapper.Success ->

                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            availableTiers = resultWrapper.value.availableTiers.sortedByDescending { tier -> tier.cost },
                            learnMoreUrl = resultWrapper.value.faqUrl
                        )
                    }

                is ResultWrapper.Failure ->
                    _viewState.update {
                        // Failure drops previously loaded tiers but keeps learnMoreUrl and
                        // buildingName from earlier updates.
                        it.copy(
                            isLoading = false, availableTiers = emptyList()
                        )
                    }
            }
        }
    }

    fun selectInternetTier(internetTier: InternetTier?) {
        if (internetTier == null) {
            // tryEmit because this runs outside a coroutine; it uses the one-slot buffer instead
            // of suspending.
            _events.tryEmit(InternetSelectionEvents.TierSelectionFailed(
                UiText.Resource(
                    R.string.wifi_selection_no_tier_selected
                )
            ))
            return
        }

        // Launched on viewModelScope's main dispatcher, unlike the IO dispatch used for fetching.
        viewModelScope.launch {
            // A non-tenant user ends the coroutine without emitting any event.
            val user = applicationManager.user as? UserTenant ?: return@launch
            // Without a lease id there is no plan to change, so the update fails.
            val leaseId = user.leaseId ?: run {
                _events.emit(InternetSelectionEvents.TierSelectionFailed(UiText.Resource(R.string.wifi_selection_failed_to_update)))
                return@launch
            }

            // Lease and network failures share the same failure message.
            val result = when (val result =
                internetRepository.updateInternetPlan(leaseId, internetTier.id, user.actorId)) {
                is ResultWrapper.Success -> InternetSelectionEvents.CurrentTierUpdated
                is ResultWrapper.Failure -> InternetSelectionEvents.TierSelectionFailed(
                    UiText.Resource(R.string.wifi_selection_failed_to_update)
                )
            }
            _events.emit(result)
        }
    }
}
