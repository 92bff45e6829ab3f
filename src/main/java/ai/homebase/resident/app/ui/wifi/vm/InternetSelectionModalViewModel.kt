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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class InternetSelectionModalViewModel @Inject constructor(
    private val applicationManager: ApplicationManager,
    private val internetRepository: InternetRepository
) : BaseVM() {

    private val _viewState = MutableStateFlow(InternetSelectionViewState())
    val viewState: StateFlow<InternetSelectionViewState> = _viewState.asStateFlow()

    /**
     * A StateFlow keeps its latest value, so new collectors receive the last event again. It also
     * skips a value equal to the current one, so a repeated CurrentTierUpdated or the same failure
     * message is not emitted twice.
     */
    private val _events = MutableStateFlow<InternetSelectionEvents?>(null)
    val events: SharedFlow<InternetSelectionEvents?> = _events.asSharedFlow()

    fun setCurrentTier(internetTier: InternetTier?) {
        updateState(viewState.value.copy(currentTier = internetTier))
    }

    fun fetchInternetPlans() {
        viewModelScope.launch(Dispatchers.IO) {
            // If there is no tenant or building, this returns without any update, so isLoading
            // keeps its current value (true by default).
            val user = applicationManager.user as? UserTenant ?: return@launch
            val buildingId = user.building?.id ?: return@launch

            updateState(
                viewState.value.copy(
                    isLoading = true, buildingName = user.building?.buildingName ?: ""
                )
            )

            // On success, tiers are ordered by cost, most expensive first. On failure, the tier
            // list is cleared and learnMoreUrl keeps its previous value.
            when (val resultWrapper =
                internetRepository.getBuildingInternetTiers(buildingId, user.actorId)) {
                is ResultWrapper.Success ->

                    updateState(
                        viewState.value.copy(
                            isLoading = false,
                            availableTiers = resultWrapper.value.availableTiers.sortedByDescending { it.cost },
                            learnMoreUrl = resultWrapper.value.faqUrl
                        )
                    )

                is ResultWrapper.Failure ->
                    updateState(
                        viewState.value.copy(
                            isLoading = false, availableTiers = emptyList()
                        )
                    )
            }
        }
    }

    fun selectInternetTier(internetTier: InternetTier?) {
        // A null tier fails immediately and never reaches the repository.
        if (internetTier == null) {
            _events.value = InternetSelectionEvents.TierSelectionFailed(
                UiText.Resource(
                    R.string.wifi_selection_no_tier_selected
                )
            )
            return
        }

        viewModelScope.launch {
            val user = applicationManager.user as? UserTenant ?: return@launch
            // Without a lease id this returns without emitting any event.
            val leaseId = user.leaseId ?: return@launch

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

    /**
     * The state is fully built by the caller from viewState.value, so it is set at once: a launched
     * emit let the next copy, made on the IO coroutine before that emit ran, drop the building name.
     */
    private fun updateState(state: InternetSelectionViewState) {
        _viewState.value = state
    }
}
