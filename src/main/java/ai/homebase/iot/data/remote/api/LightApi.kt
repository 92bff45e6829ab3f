/*
 * Declares Retrofit endpoints that switch a light on or off and set its brightness, with the
 * lightId placeholder filled from deviceId. The on and off calls send a UserRequest and return a
 * parsed status. Brightness returns a raw Response, so HTTP errors reach the caller as a status.
 */
package ai.homebase.iot.data.remote.api

import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.network.response.PostLightStatusResponse
import ai.homebase.iot.data.remote.request.LightColorRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LightApi {
    @POST("light/{lightId}/on")
    suspend fun postLightOn(
        @Path("lightId") deviceId: String,
        @Body userRequest: UserRequest
    ): PostLightStatusResponse

    @POST("light/{lightId}/off")
    suspend fun postLightOff(
        @Path("lightId") deviceId: String,
        @Body userRequest: UserRequest
    ): PostLightStatusResponse

    @POST("light/{lightId}/brightness")
    suspend fun postLightBrightness(
        @Path("lightId") deviceId: String,
        @Body lightColorRequest: LightColorRequest
    ): Response<Unit>
}
