/*
 * Declares the Retrofit suspend endpoints for fetching a device, its logs, per-user qualified and
 * unqualified device lists and per-building device lists, and for renaming a device. Most calls
 * return a parsed body, but putDeviceName returns the raw Response so that callers can check the
 * status.
 */
package ai.homebase.iot.data.remote.api

import ai.homebase.iot.data.remote.request.PutDeviceNameRequest
import ai.homebase.iot.data.remote.response.GetBuildingDevicesResponse
import ai.homebase.iot.data.remote.response.GetDeviceByIdResponse
import ai.homebase.iot.data.remote.response.GetDeviceLogResponse
import ai.homebase.iot.data.remote.response.GetQualifiedDevicesResponse
import ai.homebase.iot.data.remote.response.GetUnqualifiedDevicesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DeviceApi {
    @GET("devices/{deviceId}")
    suspend fun getDeviceByIdTenant(
        @Path("deviceId") deviceId: String,
        @QueryMap queryMap: Map<String, String>
    ): GetDeviceByIdResponse


    /**
     * When queryOccurredOnMin is null, Retrofit leaves occurred_on_min out of the URL, so no lower
     * time bound is sent.
     */
    @GET("logs/device/{deviceId}")
    suspend fun getDeviceLogs(
        @Path("deviceId") deviceId: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("occurred_on_min") queryOccurredOnMin: String? = null
    ): GetDeviceLogResponse


    /**
     * Because this returns Response<Unit>, a non-2xx status comes back in the Response rather than
     * being thrown.
     */
    @PUT("device/{deviceId}/name")
    suspend fun putDeviceName(
        @Path("deviceId") deviceId: String,
        @Body deviceNameRequest: PutDeviceNameRequest
    ): Response<Unit>


    @GET("user/{userId}/devices/qualified")
    suspend fun getQualifiedDevices(
        @Path("userId") userId: String,
        @QueryMap queryMap: Map<String, String>
    ): GetQualifiedDevicesResponse


    /**
     * When buildingId is null, the building filter parameter is dropped and the list is not
     * narrowed by building.
     */
    @GET("user/{userId}/devices/unqualified")
    suspend fun getUnqualifiedDevices(
        @Path("userId") userId: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("filter[building_id][]") buildingId: Int? = null
    ): GetUnqualifiedDevicesResponse

    @GET("building/{buildingId}/devices")
    suspend fun getSharedBuildingDevices(
        @Path("buildingId") buildingId: Int,
        @Query("admin_id") adminId: Int
    ): GetBuildingDevicesResponse

    /**
     * This uses the same response type as getSharedBuildingDevices, and admin_id must be supplied.
     */
    @GET("devices/building/{buildingId}/locks/non-shared")
    suspend fun getNonSharedBuildingDevices(
        @Path("buildingId") buildingId: Int,
        @Query("admin_id") adminId: Int
    ): GetBuildingDevicesResponse
}
