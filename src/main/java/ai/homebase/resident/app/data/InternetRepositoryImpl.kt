/*
 * Reads and changes a tenant's internet service through InternetApi, running each request inside
 * safeApiCall on Dispatchers.IO so callers get a ResultWrapper. The two reads convert their
 * responses into the domain models InternetPlan and BuildingInternetTiers within that call. The
 * two updates drop the response body and keep only success or failure. The class keeps no state
 * apart from the injected API.
 */
package ai.homebase.resident.app.data

import ai.homebase.auxiliary.extensions.b64EncodeToString
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.resident.app.data.remote.InternetApi
import ai.homebase.resident.app.data.remote.request.UpdateSsidPasswordRequest
import ai.homebase.resident.app.data.remote.response.toBuildingInternetTiers
import ai.homebase.resident.app.data.remote.response.toInternetPlan
import ai.homebase.resident.app.domain.InternetRepository
import ai.homebase.resident.app.domain.model.BuildingInternetTiers
import ai.homebase.resident.app.domain.model.InternetPlan
import android.util.Base64
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Built by the injector with an InternetApi and implements the domain InternetRepository.
 */
class InternetRepositoryImpl @Inject constructor(
    private val internetApi: InternetApi
) : InternetRepository {

    override suspend fun getInternetPlan(leaseId: String, tenantId: Int): ResultWrapper<InternetPlan> =
        safeApiCall(Dispatchers.IO) {
            // The conversion to the domain model runs inside the safeApiCall block, so the wrapped
            // value is already an InternetPlan.
            internetApi.getInternetPlan(leaseId, tenantId).toInternetPlan()
        }

    override suspend fun getBuildingInternetTiers(buildingId: Int, tenantId: Int): ResultWrapper<BuildingInternetTiers> =
        safeApiCall(Dispatchers.IO) {
            // The tiers are requested for a building rather than a lease, with the tenant id
            // passed alongside.
            internetApi.getBuildingInternetTiers(buildingId, tenantId).toBuildingInternetTiers()
        }

    /**
     * Callers only learn whether the update succeeded: a non-2xx answer becomes an HttpError, and a
     * Failure is passed through unchanged.
     */
    override suspend fun updateInternetPlan(leaseId: String, internetTierId: String, tenantId: Int): ResultWrapper<Unit> =
        when (val result = safeApiCall(Dispatchers.IO) { internetApi.updateInternetTier(leaseId, internetTierId, tenantId) }) {
            is ResultWrapper.Success -> result.run { getEmptyResult() }
            is ResultWrapper.Failure -> result
        }

    /**
     * Handles the result the same way as updateInternetPlan: getEmptyResult is called with the
     * Success as receiver, giving a ResultWrapper<Unit>.
     */
    override suspend fun updateWifiPassword(leaseId: String, tenantId: Int, newPassword: String): ResultWrapper<Unit> =
        when (
            val result = safeApiCall(Dispatchers.IO) {
                // The password is sent Base64-encoded without line wrapping
                internetApi.updateSsidPassword(
                    leaseId,
                    tenantId,
                    UpdateSsidPasswordRequest(
                        newPassword.b64EncodeToString(flag = Base64.NO_WRAP)
                    )
                )
            }
        ) {
            is ResultWrapper.Success -> result.run { getEmptyResult() }
            is ResultWrapper.Failure -> result
        }
}
