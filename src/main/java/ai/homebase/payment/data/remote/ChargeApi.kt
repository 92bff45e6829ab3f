/*
 * Declares the charge endpoints: submitting a one-off payment against a balance, quoting the fee a
 * funding source adds for an amount, and fetching a nonce. Only postPayment returns
 * Response<Unit>, so its status is checked by the caller rather than thrown.
 */
package ai.homebase.payment.data.remote

import ai.homebase.payment.data.remote.request.PostPaymentRequest
import ai.homebase.payment.data.remote.response.GetFundingSourceFeeResponse
import ai.homebase.payment.data.remote.response.GetNonceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargeApi {
    @POST("balance/{balanceId}/payment")
    suspend fun postPayment(
        @Path("balanceId") balanceId: String,
        @Body requestBody: PostPaymentRequest,
        @Query("tenant_id") tenantId: Int,
    ): Response<Unit>

    /**
     * The amount travels as an Int query value, and the callers fix its unit.
     */
    @GET("fundingsource/{fundingSourceId}/fee")
    suspend fun getFundingSourceFee(
        @Path("fundingSourceId") fundingSourceID: Int,
        @Query("tenant_id") tenantID: Int,
        @Query("amount") amount: Int,
    ): GetFundingSourceFeeResponse

    @GET("nonce")
    suspend fun getNonce(): GetNonceResponse
}
