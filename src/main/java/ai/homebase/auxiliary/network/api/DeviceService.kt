/*
 * Declares Retrofit calls that read devices and lock fobs and that send commands to washers,
 * dryers, refrigerators and locks, each keyed by an id in the path. The reads pass an integer as
 * the admin_id query parameter, while the commands send a request body instead. Every call emits a
 * Retrofit Response, so a non-2xx status arrives as a Response to inspect rather than as a stream
 * error.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.network.response.GetLockFobsResponse
import ai.homebase.auxiliary.network.response.PostAppliancePowerOff
import ai.homebase.auxiliary.network.response.PostDryerCycleResponse
import ai.homebase.auxiliary.network.response.PostRefrigeratorTemperatureResponse
import ai.homebase.auxiliary.network.response.PostWashingMachineMode

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceService {
    /**
     * The parameter is named queryTenantID but is sent as admin_id.
     */
    @GET("devices/{deviceId}")
    fun getDeviceById(@Path("deviceId") deviceId: String,
                      @Query("admin_id") queryTenantID: Int): Observable<Response<GetDeviceByIdResponse>>

    /**
     * Start and stop share one request type and one response type; only the last path segment
     * differs.
     */
    @POST("washer/{deviceId}/start")
    fun postWashingMachineStart(@Path("deviceId") deviceId: String,
                                @Body washingMachineRequest: WashingMachineModuleRequest): Observable<Response<PostWashingMachineMode>>

    @POST("washer/{deviceId}/stop")
    fun postWashingMachineStop(@Path("deviceId") deviceId: String,
                               @Body washingMachineRequest: WashingMachineModuleRequest): Observable<Response<PostWashingMachineMode>>

    /**
     * Washer and dryer power-off both take a UserRequest body and return PostAppliancePowerOff.
     */
    @POST("washer/{deviceId}/off")
    fun postWashingMachinePowerOff(@Path("deviceId") deviceId: String,
                                   @Body userRequest: UserRequest): Observable<Response<PostAppliancePowerOff>>

    /**
     * Dryer start and stop take only a UserRequest, unlike the washer, which sends
     * WashingMachineModuleRequest.
     */
    @POST("dryer/{deviceId}/start")
    fun postDryerStart(@Path("deviceId") deviceId: String,
                       @Body userRequest: UserRequest): Observable<Response<PostDryerCycleResponse>>

    @POST("dryer/{deviceId}/stop")
    fun postDryerStop(@Path("deviceId") deviceId: String,
                      @Body userRequest: UserRequest): Observable<Response<PostDryerCycleResponse>>

    @POST("dryer/{deviceId}/off")
    fun postDryerPowerOff(@Path("deviceId") deviceId: String,
                          @Body userRequest: UserRequest): Observable<Response<PostAppliancePowerOff>>

    /**
     * The temperature request goes in the body, and the path names the refrigerator.
     */
    @POST("refrigerator/{deviceId}/temperature")
    fun postRefrigeratorModuleTemperature(@Path("deviceId") deviceId: String,
                                          @Body refrigeratorRequest: RefrigeratorTemperatureRequest): Observable<Response<PostRefrigeratorTemperatureResponse>>

    /**
     * Uses the same admin_id query parameter as getDeviceById.
     */
    @GET("lock/{deviceId}/fobs")
    fun getLockFobs(@Path("deviceId") deviceId: String,
                    @Query("admin_id") queryAdminId: Int): Observable<Response<GetLockFobsResponse>>

    /**
     * The unlock reply body is parsed as EmptyResponse.
     */
    @POST("lock/{lockId}/unlock")
    fun postUnlock(@Path("lockId") lockId: String,
                   @Body tenantRequest: UserRequest): Observable<Response<EmptyResponse>>

}
