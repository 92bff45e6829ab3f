/*
 * Declares a Retrofit call that fetches a user's mobile credential info, with the Authorization
 * header supplied on each call.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.MobileAccessInfo

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TelmetiaUserApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/users/{userId}/mobile-credential-info")
    fun getMobileAccessInformation(@Header("Authorization") authToken: String,
                                   @Path("userId") userId: String?): Observable<Response<MobileAccessInfo>>

}
