/*
 * Suspend contract for reading a building's internet tiers and a lease's plan, and for changing
 * that lease's tier or Wi-Fi password.
 */
package ai.homebase.resident.app.domain

import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.resident.app.domain.model.BuildingInternetTiers
import ai.homebase.resident.app.domain.model.InternetPlan

interface InternetRepository {
    suspend fun getBuildingInternetTiers(buildingId: Int, tenantId: Int): ResultWrapper<BuildingInternetTiers>
    suspend fun getInternetPlan(leaseId: String, tenantId: Int): ResultWrapper<InternetPlan>
    /**
     * Both updates return ResultWrapper<Unit>, so success carries no data beyond the wrapper
     * itself.
     */
    suspend fun updateInternetPlan(leaseId: String, internetTierId: String, tenantId: Int): ResultWrapper<Unit>
    suspend fun updateWifiPassword(leaseId: String, tenantId: Int, newPassword: String): ResultWrapper<Unit>
}
