/*
 * Builds Retrofit clients for the backend from a RestClientConfig. The OkHttpClient first adds an
 * Authorization header carrying the user id and token, then logs each exchange with that header
 * hidden. A shared debugUrl, when set, replaces the config's host for the next getRetrofit call
 * only, so set it right before that call. Subclasses, such as a service's companion, inherit
 * getRetrofit to create their API proxies.
 */
package ai.homebase.telmetia.domain.bluetooth.network

import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class TelmetiaRetrofitService {

    /**
     * Serialized to JSON under the userId and token keys, then Base64-encoded into the
     * Authorization header value.
     */
    class UserAuthHeader(
        @SerializedName("userId")
        val userId: String,

        @SerializedName("token")
        val token: String
    )

    companion object {
        var debugUrl: String? = null

        fun getRetrofit(restClient: RestClientConfig): Retrofit {
            val retrofit = Retrofit.Builder()
                .baseUrl(debugUrl ?: restClient.hostUrl)
                .client(provideOkHttpClient(restClient))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setLenient().create()
                    )
                )
                .build()
            // Clearing here makes the debug override one-shot; later clients go back to
            // restClient.hostUrl.
            debugUrl = null
            return retrofit
        }


        private fun provideOkHttpClient(restClient: RestClientConfig): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(provideAuthInterceptor(restClient))

            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Keep the user credentials out of the request log
            logging.redactHeader("Authorization")

            // Logging is added after the auth interceptor, so the request it logs already holds
            // the header redacted above.
            return builder.addInterceptor(logging)
                .build()
        }

        private fun provideAuthInterceptor(restClient: RestClientConfig): Interceptor {
            // A null userId or token becomes an empty string, and NO_WRAP keeps the Base64 output
            // on one line as a header value needs. For userId u and token t the encoded JSON is
            // {"userId":"u","token":"t"}.
            return Interceptor { chain ->
                val original = chain.request()
                // Request customization: add request headers

                val requestBuilder = original.newBuilder()
                    .addHeader(
                        "Authorization",
                        Base64.encodeToString(
                            Gson().toJson(
                                UserAuthHeader(
                                    userId = restClient.userId ?: "",
                                    token = restClient.token ?: ""
                                )
                            ).toByteArray(Charsets.UTF_8), Base64.NO_WRAP
                        )
                    )

                val request = requestBuilder.build()

                chain.proceed(request)
            }
        }
    }
}
