/*
 * Declares the backend endpoints that handle Stripe operations: saving a payment method, creating
 * and confirming a payment intent, reading merchant account configuration, creating a setup
 * intent, issuing an ephemeral key and verifying micro-deposits. Every endpoint asks for the v2
 * media type. Calls that only acknowledge success return Response<Unit>, so a non-2xx status comes
 * back for the caller to inspect. The others decode typed bodies and throw on failure.
 */
package ai.homebase.payment.data.remote

import ai.homebase.payment.data.remote.request.ConfirmPaymentIntentRequest
import ai.homebase.payment.data.remote.request.CreatePaymentIntentRequest
import ai.homebase.payment.data.remote.request.CreateStripePaymentMethodRequest
import ai.homebase.payment.data.remote.request.VerifyPaymentMethodMicroDepositRequest
import ai.homebase.payment.data.remote.response.CreatePaymentIntentResponse
import ai.homebase.payment.data.remote.response.CreateSetupIntentResponse
import ai.homebase.payment.data.remote.response.GetBuildingMerchantAccountConfigResponse
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface StripeApi {

    /**
     * Returns no payload, so the response status alone shows whether the method was saved.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @POST("stripe/payment-method/save")
    suspend fun createStripePaymentMethod(
        @Body body: CreateStripePaymentMethodRequest
    ): Response<Unit>

    @Headers("Accept: application/vnd.homebase.v2+json")
    @POST("stripe/payment-intent")
    suspend fun createPaymentIntent(
        @Body body: CreatePaymentIntentRequest
    ): CreatePaymentIntentResponse

    /**
     * Confirmation is a PUT on a fixed path, so the intent to confirm is identified only through
     * the request body.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @PUT("stripe/payment-intent/confirm")
    suspend fun confirmStripePaymentIntent(
        @Body body: ConfirmPaymentIntentRequest
    ): Response<Unit>

    /**
     * Takes no arguments, so the configuration returned depends only on the request itself.
     */
    @GET("account/tenant/merchant-accounts")
    @Headers("Accept: application/vnd.homebase.v2+json")
    suspend fun getBuildingMerchantAccountConfiguration(): GetBuildingMerchantAccountConfigResponse

    /**
     * Setup intent and ephemeral key creation are POSTs with no body or parameters from the app.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @POST("stripe/setup-intent")
    suspend fun createSetupIntent(): CreateSetupIntentResponse

    @Headers("Accept: application/vnd.homebase.v2+json")
    @POST("stripe/key")
    suspend fun getStripeEphemeralKey(): StripeEKeyResponse

    /**
     * The verification details travel only in the request body.
     */
    @Headers("Accept: application/vnd.homebase.v2+json")
    @POST("stripe/payment-method/verify-microdeposit")
    suspend fun verifyPaymentMethodByMicroDeposit(
        @Body body: VerifyPaymentMethodMicroDepositRequest
    ): Response<Unit>
}
