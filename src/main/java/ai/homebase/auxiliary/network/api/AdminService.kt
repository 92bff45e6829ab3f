/*
 * Declares a Retrofit multipart upload of an admin profile image, with the reply parsed as
 * EmptyResponse.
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

interface AdminService {
    /**
     * userId goes in the path, while admin_id is sent as its own part next to the image part.
     */
    @Multipart
    @POST("admin/{userId}/updateImage")
    fun postProfileImage(@Path("userId") userId: Int, @Part("admin_id") adminId: Int, @Part image: MultipartBody.Part):
            Observable<Response<EmptyResponse>>

    companion object {

    }
}
