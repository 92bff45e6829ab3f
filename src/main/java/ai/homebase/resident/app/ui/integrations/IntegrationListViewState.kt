/*
 * Immutable snapshot emitted by IntegrationListVM: a loading flag that starts true, plus the
 * activation list.
 */
package ai.homebase.resident.app.ui.integrations

import ai.homebase.auxiliary.domain.model.IntegrationActivation

data class IntegrationListViewState(
    val isLoading: Boolean = true,
    val activeIntegrations: List<IntegrationActivation> = emptyList()
)
