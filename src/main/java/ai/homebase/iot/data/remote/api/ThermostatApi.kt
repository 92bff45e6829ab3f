/*
 * Declares Retrofit endpoints that post a device's mode, cooling goal, heating goal and fan speed.
 * All four endpoints take the same ClimateRequest body and return a PostClimateResponse. Fan speed
 * is posted under the ac path instead of the thermostat path, but it takes the same device id.
 */
package ai.homebase.iot.data.remote.api

import ai.homebase.iot.data.remote.request.ClimateRequest
import ai.homebase.iot.data.remote.response.PostClimateResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ThermostatApi {
    @POST("thermostat/{deviceId}/mode")
    suspend fun postClimateMode(
        @Path("deviceId") deviceId: String,
        @Body climateRequest: ClimateRequest
    ): PostClimateResponse

    @POST("thermostat/{deviceId}/goal/cool")
    suspend fun postClimateCoolGoal(
        @Path("deviceId") deviceId: String,
        @Body climateRequest: ClimateRequest
    ): PostClimateResponse

    @POST("thermostat/{deviceId}/goal/heat")
    suspend fun postClimateHeatGoal(
        @Path("deviceId") deviceId: String,
        @Body climateRequest: ClimateRequest
    ): PostClimateResponse

    @POST("ac/{deviceId}/fanspeed")
    suspend fun postClimateFanSpeed(
        @Path("deviceId") deviceId: String,
        @Body climateRequest: ClimateRequest
    ): PostClimateResponse
}
