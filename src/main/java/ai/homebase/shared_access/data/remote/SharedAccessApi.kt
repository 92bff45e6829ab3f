/*
 * Declares the Retrofit suspend endpoints for shared access: looking up an access code, signing up
 * a visitor, opening a session on a code, and renaming a visitor. Each call suspends until the
 * response body is parsed into the declared DTO, and Retrofit throws if the response is not
 * successful.
 */
package ai.homebase.shared_access.data.remote

import ai.homebase.auxiliary.data.remote.model.AccessCodeDto
import ai.homebase.shared_access.data.remote.request.CreateAccessCodeSessionRequest
import ai.homebase.shared_access.data.remote.request.LookupAccessCodeRequest
import ai.homebase.shared_access.data.remote.request.SignupVisitorRequest
import ai.homebase.shared_access.data.remote.request.UpdateVisitorName
import ai.homebase.shared_access.data.remote.response.AccessCodeSessionDTO
import ai.homebase.shared_access.data.remote.response.SignUpVisitorDTO
import ai.homebase.shared_access.data.remote.response.UpdateVisitorResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SharedAccessApi {
    @POST("access-codes/lookup")
    suspend fun lookupAccessCode(@Body body: LookupAccessCodeRequest): AccessCodeDto

    /**
     * Only this call and updateVisitorName send the v2 Accept header; lookup and session creation
     * use the default media type.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @POST("signup/visitor")
    suspend fun signupVisitor(@Body body: SignupVisitorRequest): SignUpVisitorDTO

    /**
     * The access code id is a String path segment, while visitor ids below are Int, matching
     * InternalVisitor.id.
     */
    @POST("access-codes/{accessCodeId}/sessions")
    suspend fun createAccessCodeSession(
        @Path("accessCodeId") accessCodeId: String,
        @Body body: CreateAccessCodeSessionRequest
    ): AccessCodeSessionDTO

    /**
     * Sends only the new nickname; the visitor is addressed by its numeric id in the path.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @PUT("visitors/{visitorId}")
    suspend fun updateVisitorName(
        @Path("visitorId") visitorId: Int,
        @Body body: UpdateVisitorName
    ): UpdateVisitorResponse

}
