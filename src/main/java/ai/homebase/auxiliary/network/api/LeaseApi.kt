/*
 * Declares a Retrofit call that lists the fobs of a stay, identified by lease id.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.StayFobResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface LeaseApi {

    /**
     * The Accept header asks for the v2 media type of this endpoint.
     */
    @GET("stays/{leaseId}/fobs")
    @Headers("Accept: application/vnd.homebase.v2+json")
    fun getFobsInStay(@Path("leaseId") leaseId: String): Observable<Response<StayFobResponse>>
}
