/*
 * Declares suspend calls that send a climate mode, heat goal, cool goal or fan speed for one
 * device on behalf of a user; each success carries a value of the same type that was sent.
 */
package ai.homebase.iot.domain.repository

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode

interface ThermostatRepository {
    suspend fun postClimateMode(user: User, deviceId: String, mode: ClimateMode): ResultWrapper<ClimateMode>
    suspend fun postClimateHeatGoal(user: User, deviceId: String, temperature: Int): ResultWrapper<Int>
    suspend fun postClimateCoolGoal(user: User, deviceId: String, temperature: Int): ResultWrapper<Int>
    suspend fun postClimateFanSpeed(user: User, deviceId: String, fanSpeed: ClimateFanSpeed): ResultWrapper<ClimateFanSpeed>
}
