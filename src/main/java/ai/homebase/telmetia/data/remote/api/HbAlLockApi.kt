/*
 * Declares Retrofit calls that list and save MT20W devices for a site and report a lock's engage
 * success. The GET returns a parsed body, while the POSTs return Response<Unit>, so a non-2xx
 * status comes back as a Response instead of an HttpException.
 */
package ai.homebase.telmetia.data.remote.api

import ai.homebase.telmetia.data.remote.request.EngageResultRequest
import ai.homebase.telmetia.data.remote.request.SaveMt20wRequest
import ai.homebase.telmetia.data.remote.response.GetMt20wBySiteResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface HbAlLockApi {

  @GET("/sites/{siteId}/mt20w")
  suspend fun getMt20wBySite(
    @Path("siteId") siteId: String
  ): GetMt20wBySiteResponse

  /**
   * Same path as the GET above; the POST method saves rather than lists.
   */
  @POST("/sites/{siteId}/mt20w")
  suspend fun saveMt20w(
    @Path("siteId") siteId: String,
    @Body request: SaveMt20wRequest
  ): Response<Unit>

  @POST("/locks/{lockId}/message/command/engage/success")
  suspend fun postEngageSuccess(
    @Path("lockId") lockId: String,
    @Body resultRequest: EngageResultRequest
  ): Response<Unit>

}
