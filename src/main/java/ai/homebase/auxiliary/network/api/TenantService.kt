/*
 * Retrofit declaration for uploading a tenant's profile image as multipart form data, observed
 * through RxJava.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TenantService {
    /**
     * userId fills the path, while tenantId is sent as its own tenant_id form part beside the
     * image part, which carries its own name.
     */
    @Multipart
    @POST("tenant/{userId}/updateImage")
    fun postProfileImage(@Path("userId") userId: Int, @Part("tenant_id") tenantId: Int, @Part image: MultipartBody.Part):
            Observable<Response<EmptyResponse>>
}
