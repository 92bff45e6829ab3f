/*
 * Declares an authenticated Retrofit GET that fetches an app token for one lock and device pair,
 * passing the Authorization value through unchanged.
 */
package ai.homebase.telmetia.data.remote.api

import ai.homebase.telmetia.data.remote.response.AppTokenResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface HbAlCommunicationApi {

  @GET("locks/{lockId}/appToken/{deviceId}")
  suspend fun getAppToken(
    @Path("lockId") lockId: String,
    @Path("deviceId") deviceId: String,
    @Header("Authorization") authBearer: String
  ): AppTokenResponse

}
