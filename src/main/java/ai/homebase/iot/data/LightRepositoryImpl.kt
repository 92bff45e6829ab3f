/*
 * Sends light on, off and colour commands for one device through LightApi, with each call run
 * inside safeApiCall on Dispatchers.IO and returning its ResultWrapper. Each method first turns
 * the User into a request body that carries actorId as either tenantId or adminId, depending on
 * actorType. On and off build a UserRequest with the access token and throw for actor types other
 * than Resident, Admin and Staff. The colour call builds a LightColorRequest holding the light
 * settings instead.
 */
package ai.homebase.iot.data

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.iot.data.remote.api.LightApi
import ai.homebase.iot.data.remote.request.LightColorRequest
import ai.homebase.iot.domain.repository.LightRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state besides the injected LightApi, so calls share nothing and can be made in any
 * order.
 */
class LightRepositoryImpl @Inject constructor(
    private val lightApi: LightApi
) : LightRepository {

    override suspend fun postLightOn(
        user: User,
        deviceId: String
    ): ResultWrapper<Unit> {
        return safeApiCall(Dispatchers.IO) {
            // Residents are sent as tenantId, and admins or staff as adminId. Any other actor type
            // throws here, before LightApi is reached.
            val request = when (user.actorType) {
                ActorType.Resident ->
                    UserRequest(
                        accessToken = user.apiAccessToken,
                        tenantId = user.actorId
                    )
                ActorType.Admin,
                ActorType.Staff ->
                    UserRequest(
                        accessToken = user.apiAccessToken,
                        adminId = user.actorId
                    )
                else -> throw Exception("Invalid user type making request")
            }
            lightApi.postLightOn(deviceId = deviceId, userRequest = request)
        }
    }

    override suspend fun postLightOff(
        user: User,
        deviceId: String
    ): ResultWrapper<Unit> {
        return safeApiCall(Dispatchers.IO) {
            // Same mapping as in postLightOn, so on and off send the same body and differ only in
            // the endpoint.
            val request = when (user.actorType) {
                ActorType.Resident ->
                    UserRequest(
                        accessToken = user.apiAccessToken,
                        tenantId = user.actorId
                    )
                ActorType.Admin,
                ActorType.Staff ->
                    UserRequest(
                        accessToken = user.apiAccessToken,
                        adminId = user.actorId
                    )
                else -> throw Exception("Invalid user type making request")
            }
            lightApi.postLightOff(deviceId = deviceId, userRequest = request)
        }
    }

    override suspend fun postLightBrightness(
        user: User,
        deviceId: String,
        hue: Int,
        saturation: Float,
        brightness: Int,
        intensity: Int
    ): ResultWrapper<Unit> {
        return safeApiCall(Dispatchers.IO) {
            // Admins and staff send actorId as admin_id, as on and off do; every other actor type
            // sends it as tenant_id. Unlike on and off, there is no actor-type check.
            val isAdmin = user.actorType == ActorType.Admin || user.actorType == ActorType.Staff
            // Exactly one id field is non-null: for an Admin, tenantId is null and adminId holds
            // actorId, and for a Resident it is the reverse. The four light values pass through
            // unchanged.
            val request = LightColorRequest(
                tenantId = user.actorId.takeUnless { isAdmin },
                adminId = user.actorId.takeIf { isAdmin },
                hue = hue,
                saturation = saturation,
                brightness = brightness,
                intensity = intensity
            )
            lightApi.postLightBrightness(deviceId = deviceId, lightColorRequest = request)
        }
    }
}
