/*
 * Injectable use case that forwards a plan lookup to InternetRepository and adds no logic of its
 * own.
 */
package ai.homebase.resident.app.domain.usecase

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.resident.app.domain.InternetRepository
import ai.homebase.resident.app.domain.model.InternetPlan

import javax.inject.Inject

class GetInternetPlanUc @Inject constructor(
    private val internetRepository: InternetRepository
) {
    /**
     * The repository's wrapped result is returned as it is, with no mapping or handling.
     */
    suspend operator fun invoke(leaseId: String, tenantId: Int): ResultWrapper<InternetPlan> = internetRepository.getInternetPlan(leaseId, tenantId)
}
