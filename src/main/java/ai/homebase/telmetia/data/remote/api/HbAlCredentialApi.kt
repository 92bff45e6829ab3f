/*
 * Declares an authenticated Retrofit GET for a user's mobile credential info; the leading slash
 * resolves the path from the base URL's host root.
 */
package ai.homebase.telmetia.data.remote.api

import ai.homebase.telmetia.data.remote.response.MobileAccessInfoResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface HbAlCredentialApi {

  @GET("/users/{userId}/mobile-credential-info")
  suspend fun getMobileAccessInformation(
    @Header("Authorization") authToken: String,
    @Path("userId") userId: String
  ): MobileAccessInfoResponse
}
