/*
 * Declares Retrofit calls sent with no Authorization header: lock types, a lock's firmware
 * versions and an app token. These paths have no leading slash, so they resolve below the base
 * URL's path.
 */
package ai.homebase.telmetia.data.remote.api

import ai.homebase.telmetia.data.remote.response.AppTokenResponse
import ai.homebase.telmetia.data.remote.response.LockFirmwareVersionResponse
import ai.homebase.telmetia.data.remote.response.LockTypeResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface for APIs available without auth.
 */
internal interface HbAlOpenApi {

  @GET("lock-types")
  suspend fun getLockTypes(): List<LockTypeResponse>

  @GET("locks/{lockId}/firmware")
  suspend fun getLockFirmwareVersions(@Path("lockId") lockId: String): LockFirmwareVersionResponse

  /**
   * Same path as HbAlCommunicationApi.getAppToken, but without the Authorization header.
   */
  @GET("locks/{lockId}/appToken/{deviceId}")
  suspend fun getAppToken(
    @Path("lockId") lockId: String,
    @Path("deviceId") deviceId: String
  ): AppTokenResponse


}
