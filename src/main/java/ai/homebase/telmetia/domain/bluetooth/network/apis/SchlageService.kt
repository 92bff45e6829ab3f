/*
 * Declares the lock backend's HTTP endpoints as a Retrofit interface whose proxy comes from
 * getInstance in the companion. The calls authenticate a lock session and fetch config, engage,
 * reset, audit and database messages. They also post engage results, battery level, audits and
 * session info back. Each method returns a cold Observable of Response, so the request runs only
 * on subscribe, and HTTP error codes arrive as a Response rather than as an error. The nested
 * classes are Gson request bodies, and their null fields are left out of the JSON.
 */
package ai.homebase.telmetia.domain.bluetooth.network.apis

import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.network.TelmetiaRetrofitService
import ai.homebase.telmetia.domain.bluetooth.network.responses.AuditReportResponse
import ai.homebase.telmetia.domain.bluetooth.network.responses.DataServiceMessageResponse
import ai.homebase.telmetia.domain.bluetooth.network.responses.DatabaseTransferResponse
import ai.homebase.telmetia.domain.bluetooth.network.responses.GeneralServiceMessageResponse

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import java.util.UUID

import kotlin.Pair

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SchlageService {
    /**
     * A null sessionId leaves the sessionId query parameter out of the URL entirely.
     */
    @GET("/locks/{lockId}/message/authenticate")
    fun getAuthenticationToken(
        @Path("lockId") lockId: String,
        @Query("challenge") challenge: String,
        @Query("forceTempKeyRenewal") forceTempKeyRenewal: Boolean,
        @Query("sessionId") sessionId: String?
    ): Observable<Response<DataServiceMessageResponse>>

    @POST("/locks/{lockId}/message/configs")
    fun getConfigCommand(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body requestBody: SessionRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    @POST("/locks/{lockId}/message/command/engage")
    fun getEngageCommand(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DataServiceMessageResponse>>

    @POST("/locks/{lockId}/message/command/reset")
    fun getResetCommand(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DataServiceMessageResponse>>

    /**
     * This path has no leading slash, so it resolves under any path in the base URL; paths that
     * start with / resolve from the host root instead.
     */
    @POST("locks/{lockId}/audits")
    fun getLockAudits(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body requestBody: SessionRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    /**
     * Success and failure report the engage outcome to separate endpoints with the same body.
     */
    @POST("/locks/{lockId}/message/command/engage/success")
    fun postEngageSuccess(
        @Path("lockId") lockId: String,
        @Body resultRequest: EngageResultRequest
    ): Observable<Response<ResponseBody>>

    @POST("/locks/{lockId}/message/command/engage/fail")
    fun postEngageFailed(
        @Path("lockId") lockId: String,
        @Body resultRequest: EngageResultRequest
    ): Observable<Response<ResponseBody>>

    @POST("/locks/{lockId}/battery")
    fun postBatteryLevel(
        @Path("lockId") lockId: String,
        @Body requestBody: PostBatteryLevelRequest
    ): Observable<Response<ResponseBody>>

    @POST("locks/{lockId}/dbconfig")
    fun getLockDatabase(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DatabaseTransferResponse>>

    @POST("locks/{lockId}/dbconfig/update")
    fun getLockDatabaseUpdate(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DatabaseTransferResponse>>

    /**
     * Gson parses the response body as a JSON boolean for this call.
     */
    @POST("locks/{lockId}/dbconfig/verify")
    fun postLockDbVersion(
        @Path("lockId") lockId: String,
        @Body databaseVersionRequest: DatabaseVersionRequest
    ): Observable<Response<Boolean>>

    /**
     * This is the same endpoint as postSaveLockAudits, but without the revision query and with a
     * different response type.
     */
    @POST("locks/{lockId}/audits/save")
    fun postLockAudits(
        @Path("lockId") lockId: String,
        @Body auditReportRequest: AuditReportRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    @POST("locks/{lockId}/audits/save")
    fun postSaveLockAudits(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body auditReportRequest: AuditReportRequest
    ): Observable<Response<AuditReportResponse>>

    /**
     * The path matches getLockAudits apart from the leading slash, which changes resolution only
     * when the base URL has a path.
     */
    @POST("/locks/{lockId}/audits")
    fun getAuditCommand(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body requestBody: SessionRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    @PUT("session/{sessionId}/info")
    fun putSessionInformation(
        @Path("sessionId") sessionId: String,
        @Body sessionItemRequest: SessionItemRequest
    ): Observable<Response<ResponseBody>>

    /**
     * Extends TelmetiaRetrofitService to reach getRetrofit. Each getInstance builds a new Retrofit
     * and OkHttpClient and consumes any pending debugUrl.
     */
    companion object : TelmetiaRetrofitService() {
        fun getInstance(restClient: RestClientConfig): SchlageService =
            getRetrofit(restClient).create(SchlageService::class.java)
    }

    /**
     * Gson writes the field as sessionId; SessionRequest() with no id serializes to an empty JSON
     * object.
     */
    class SessionRequest(
        val sessionId: String? = null
    )

    /**
     * isBleCredential is always sent, defaulting to false, because a non-null Boolean cannot be
     * omitted.
     */
    data class EngageResultRequest(
        @SerializedName("sessionId")
        val sessionId: String? = null,
        @SerializedName("isBleCredential")
        val isBleCredential: Boolean = false,
    )

    class PostBatteryLevelRequest(
        @SerializedName("configResponse")
        val configResponse: String,
        val sessionId: String?
    )

    /**
     * Gson writes each kotlin.Pair reflectively as an object with first and second fields.
     */
    class SessionItemRequest(
        @SerializedName("sessionInfoItems")
        val sessionInfoItems: List<String>,
        @SerializedName("sessionInfoItemsWithTS")
        val sessionInfoItemsWithTS: List<Pair<String, String>>
    )

    /**
     * Gson writes dbRecordId as the UUID's string form.
     */
    class DatabaseVersionRequest(
        val dbVersion: String,
        val dbRecordId: UUID,
        val sessionId: String? = null
    )

    /**
     * audits and auditConfig are sent as plain strings, and sessionId is dropped from the JSON
     * when it is null.
     */
    class AuditReportRequest(
        val audits: String,
        val auditConfig: String,
        val sessionId: String? = null
    )
}
