/*
 * Declares the Retrofit endpoints that create, update and remove a recurring payment under a
 * balance. Create and update both decode into PostAutoPayResponse, so as suspending calls with a
 * body return type they throw on non-2xx statuses, while delete hands back the raw response.
 */
package ai.homebase.payment.data.remote

import ai.homebase.payment.data.remote.request.PostAutoPayRequest
import ai.homebase.payment.data.remote.request.PutAutoPayRequest
import ai.homebase.payment.data.remote.response.PostAutoPayResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AutoPayApi {
    @POST("balance/{balanceId}/recurring/payment")
    suspend fun postAutoPay(
        @Path("balanceId") balanceId: String,
        @Body requestBody: PostAutoPayRequest,
    ): PostAutoPayResponse

    /**
     * Addresses an existing recurring payment by both ids in the path; Retrofit matches the path
     * key, not the Kotlin parameter name recurringPaymentID.
     */
    @PUT("balance/{balanceId}/recurring/payment/{recurringPaymentId}")
    suspend fun putAutoPay(
        @Path("balanceId") balanceId: String,
        @Path("recurringPaymentId") recurringPaymentID: String,
        @Body requestBody: PutAutoPayRequest,
    ): PostAutoPayResponse

    /**
     * Sends the balance and recurring ids twice, once in the path and again as query parameters,
     * alongside tenant_id. Returning Response<Unit> lets callers read the status without an
     * exception on non-2xx replies.
     */
    @DELETE("balance/{balanceId}/recurring/payment/{recurringPaymentId}")
    suspend fun deleteAutoPay(
        @Path("balanceId") balanceId: String,
        @Path("recurringPaymentId") recurringId: String,
        @Query("tenant_id") tenantId: Int,
        @Query("balance_id") qBalanceId: String,
        @Query("recurring_payment_id") qRecurringId: String,
    ): Response<Unit>
}
