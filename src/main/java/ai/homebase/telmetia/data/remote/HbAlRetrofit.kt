/*
 * Builds Retrofit clients for a RestClientConfig. Each client gets OkHttp with 15-second connect,
 * read and write timeouts, an interceptor that attaches an Authorization header, and a body-level
 * logger. Responses are parsed with lenient Gson, and calls can be returned as RxJava 2 types. The
 * header value comes from getUserAuthHeader, which other code can also call.
 */
package ai.homebase.telmetia.data.remote

import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class HbAlRetrofit {

    companion object {

        fun getRetrofit(restClient: RestClientConfig): Retrofit {
            // createWithScheduler subscribes each call on Schedulers.newThread, so every request
            // runs on a newly created thread.
            return Retrofit.Builder()
                .baseUrl(restClient.hostUrl)
                .client(provideOkHttpClient(restClient))
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(
                        Schedulers.newThread()
                    )
                )
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setLenient().create()
                    )
                )
                .build()
        }

        fun getUserAuthHeader(userId: String, token: String): String {
            // The value is the JSON object {"userId":...,"token":...} encoded as Base64; NO_WRAP
            // keeps the result on one line, since a line break is not allowed inside a header
            // value.
            val base64Encoded = Gson().toJson(
                UserAuthHeader(
                    userId = userId,
                    token = token
                )
            ).toByteArray()
                .let {
                    Base64.encodeToString(it, Base64.NO_WRAP)
                }
            return base64Encoded
        }

        private fun provideOkHttpClient(restClient: RestClientConfig): OkHttpClient {
            return OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(provideAuthInterceptor(restClient))
                .addInterceptor(
                    HttpLoggingInterceptor(
                        HttpLoggingInterceptor.Logger.DEFAULT
                    )
                        .apply {
                            level = HttpLoggingInterceptor.Level.BODY
                            // Keep the user token out of the logs
                            redactHeader("Authorization")
                        }
                )
                .build()
        }

        private fun provideAuthInterceptor(restClient: RestClientConfig): Interceptor {
            return Interceptor { chain ->
                val builder = chain.request().newBuilder()
                // When isValid returns false, the request goes through unchanged with no
                // Authorization header.
                if (restClient.isValid()) {
                    builder.addHeader(
                        "Authorization",
                        getUserAuthHeader(
                            userId = restClient.userId!!,
                            token = restClient.token!!
                        )
                    )
                }
                chain.proceed(builder.build())
            }
        }

    }

    private class UserAuthHeader(
        @SerializedName("userId") val userId: String,
        @SerializedName("token") val token: String
    )

}
