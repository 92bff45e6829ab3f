/*
 * Retrofit calls for residents and staff: lists, details, updates and archiving. Some calls send
 * the v2 Accept header and some do not, so response shapes can differ. Most calls parse a typed
 * body and throw on a non-2xx status, while calls returning Response need the caller to check the
 * code.
 */
package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.request.PutArchiveUserRequest
import ai.homebase.auxiliary.data.remote.request.PutUpdateResidentInfoRequest
import ai.homebase.auxiliary.data.remote.response.GetPeopleArchivedStaffResponse
import ai.homebase.auxiliary.data.remote.response.GetPeopleResidentsResponse
import ai.homebase.auxiliary.data.remote.response.GetPeopleStaffResponse
import ai.homebase.auxiliary.model.Resident

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PeopleApi {

    @GET("people/residents")
    @Headers("Accept: application/vnd.homebase.v2+json")
    suspend fun getResidents(): GetPeopleResidentsResponse

    /**
     * Parses straight into the Resident model, without the v2 header.
     */
    @GET("people/resident/{residentId}")
    suspend fun getResidentInformation(@Path("residentId") residentId: Int): Resident

    /**
     * The path placeholder is userId, but it is filled from tenantId.
     */
    @PUT("tenant/{userId}")
    suspend fun putUpdateResidentInformation(@Path("userId") tenantId: Int, @Body request: PutUpdateResidentInfoRequest): Response<Unit>

    @GET("people/staff")
    @Headers("Accept: application/vnd.homebase.v2+json")
    suspend fun getStaff(): GetPeopleStaffResponse

    /**
     * Returns the raw body, so the caller must parse the staff JSON and close the body itself.
     */
    @GET("people/staff/{staffId}")
    @Headers("Accept: application/vnd.homebase.v2+json")
    suspend fun getStaffInformation(@Path("staffId") staffId: Int): Response<ResponseBody>

    @GET("people/archived/staff")
    @Headers("Accept: application/vnd.homebase.v2+json")
    suspend fun getArchivedStaff(): GetPeopleArchivedStaffResponse

    /**
     * The user to archive is given in the request body, not the path.
     */
    @PUT("user/archive")
    suspend fun putArchiveUser(@Body request: PutArchiveUserRequest): Response<Unit>
}
