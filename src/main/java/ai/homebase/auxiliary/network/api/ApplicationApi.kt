/*
 * Declares Retrofit GET calls for the app configuration and the server version, each emitting the
 * full Response so callers can check the status code.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.model.ApplicationConfiguration
import ai.homebase.auxiliary.network.GetVersionResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApplicationApi {
    /**
     * All four values go in the query string, and osVersion is sent as an integer.
     */
    @GET("configuration")
    fun getApplicationConfiguration(@Query("platform") platform: String,
                                    @Query("version") version: String,
                                    @Query("os_version") osVersion: Int,
                                    @Query("app_identifier") appIdentifier: String): Observable<Response<ApplicationConfiguration>>

    @GET("version")
    fun getVersion(): Observable<Response<GetVersionResponse>>
}
