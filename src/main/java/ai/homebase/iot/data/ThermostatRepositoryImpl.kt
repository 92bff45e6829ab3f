/*
 * Sends thermostat setting changes for one device to the remote API and returns the value the
 * response reports. Each method builds a ClimateRequest with the user's actorId plus one setting,
 * calls the matching endpoint inside safeApiCall on Dispatchers.IO, and returns safeApiCall's
 * ResultWrapper. The repository keeps no state of its own.
 */
package ai.homebase.iot.data

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.safeApiCall
import ai.homebase.iot.data.remote.api.ThermostatApi
import ai.homebase.iot.data.remote.request.ClimateRequest
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.repository.ThermostatRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ThermostatRepositoryImpl @Inject constructor(
    private val thermostatApi: ThermostatApi
) : ThermostatRepository {

    override suspend fun postClimateMode(
        user: User, deviceId: String, mode: ClimateMode
    ): ResultWrapper<ClimateMode> =
        safeApiCall(Dispatchers.IO) {
            // The result comes from the response message, not from the mode passed in, and the
            // mode is sent as its value field.
            thermostatApi.postClimateMode(
                deviceId = deviceId, climateRequest = ClimateRequest(user.actorId, mode = mode.value)
            ).message.mode
        }

    override suspend fun postClimateHeatGoal(
        user: User, deviceId: String, temperature: Int
    ): ResultWrapper<Int> =
        safeApiCall(Dispatchers.IO) {
            // Heat and cool goals use the same temperature field, and only the endpoint tells them
            // apart.
            thermostatApi.postClimateHeatGoal(
                deviceId = deviceId,
                climateRequest = ClimateRequest(user.actorId, temperature = temperature)
            ).message.heatTemperature
        }

    override suspend fun postClimateCoolGoal(
        user: User, deviceId: String, temperature: Int
    ): ResultWrapper<Int> =
        safeApiCall(Dispatchers.IO) {
            // The request is shaped as for the heat goal, but the answer is read from
            // coolTemperature.
            thermostatApi.postClimateCoolGoal(
                deviceId = deviceId,
                climateRequest = ClimateRequest(user.actorId, temperature = temperature)
            ).message.coolTemperature
        }

    override suspend fun postClimateFanSpeed(
        user: User, deviceId: String, fanSpeed: ClimateFanSpeed
    ): ResultWrapper<ClimateFanSpeed> =
        safeApiCall(Dispatchers.IO) {
            thermostatApi.postClimateFanSpeed(
                deviceId = deviceId, climateRequest = ClimateRequest(user.actorId, fanSpeed = fanSpeed.value)
            ).message.fan
        }
}
