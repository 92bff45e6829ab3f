/*
 * Declares the Retrofit calls for reading a resident's balance and downloading a monthly PDF
 * statement. BalanceRepositoryImpl wraps both, and the PDF call returns the raw HTTP response so
 * its body can be streamed rather than decoded.
 */
package ai.homebase.payment.data.remote

import ai.homebase.payment.data.remote.response.GetBalanceResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceApi {
    @GET("balance/{balanceId}/resident")
    suspend fun getBalance(
        @Path("balanceId") balanceId: String,
        @Query("tenant_id") tenantId: Int,
    ): GetBalanceResponse

    /**
     * Only this call requests the v2 media type. The date string is passed through unchecked, so
     * its format is set by the server.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @GET("balances/{balanceId}/line-items/pdf")
    suspend fun getMonthlyPdfStatement(
        @Path("balanceId") balanceId: String,
        @Query("date") date: String,
        @Query("tenant_id") tenantID: Int,
    ): Response<ResponseBody>
}
