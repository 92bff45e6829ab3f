/*
 * Loads and dismisses onboarding bubbles for a lease. Both calls send the v2 Accept header, which
 * selects the response format. Dismiss returns only a status code.
 */
package ai.homebase.auxiliary.data.remote.api

import ai.homebase.auxiliary.data.remote.model.OnboardingStepDto
import ai.homebase.auxiliary.data.remote.request.PutDismissOnboardBubbleRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface OnboardingApi {

    @Headers("Accept: application/vnd.homebase.v2+json")
    @GET("stays/{leaseId}/onboard-bubbles")
    suspend fun getOnboardingSteps(@Path("leaseId") leaseId: String): List<OnboardingStepDto>

    @Headers("Accept: application/vnd.homebase.v2+json")
    @PUT("stays/{leaseId}/onboard-bubbles/dismiss")
    suspend fun putDismissOnboardBubble(@Path("leaseId") leaseId: String, @Body body: PutDismissOnboardBubbleRequest): Response<Unit>
}
