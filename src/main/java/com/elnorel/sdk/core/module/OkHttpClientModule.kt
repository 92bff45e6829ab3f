/*
 * Builds the HTTP client for API calls. Every connection is limited to TLS 1.2 with three AES-GCM
 * suites. When stored OAuth data exists at build time, an interceptor stamps an Authorization
 * header on each request, and an authenticator answers a 401 by refreshing the token once, saving
 * it, and retrying. The module also exposes the platform's default X509 trust manager.
 */
package com.elnorel.sdk.core.module

import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.EndpointType
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.rest.OAuthAPI
import com.elnorel.sdk.core.rest.OAuthRefreshBody
import com.elnorel.sdk.core.rest.OAuthResult

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Arrays
import java.util.Collections

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Authenticator
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.TlsVersion

/**
 * Dagger module that provides an `OKHttpClient`.
 */
@Module
internal class OkHttpClientModule {

    /**
     * Unscoped, so every injection builds a fresh client and rechecks whether auth data exists; a
     * client built before sign-in carries no auth handling.
     */
    @Provides
    fun okHttpClient(): OkHttpClient {
        return addAuthenticator(okHttpClientBuilder()).build()
    }

    @Provides
    fun systemDefaultTrustManager(): X509TrustManager {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)

            val trustManagers = trustManagerFactory.trustManagers
            // Anything other than exactly one X509TrustManager is rejected, so the cast below
            // cannot fail.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }

            return trustManagers[0] as X509TrustManager
        } catch (e: GeneralSecurityException) {
            throw AssertionError()
        }

    }

    private fun addAuthenticator(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // Checked once here, not per request: without auth data the client gets neither the
        // interceptor nor the authenticator.
        if (BMXCore.getInstance().authData?.authData == null) {
            return builder
        }

        builder
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        // The header is built per request, so each call picks up whatever token
                        // BMXCore holds at that moment.
                        return chain.proceed(generateAuthenticatedRequest(request))
                    }
                })
                .authenticator(object : Authenticator {
                    // OkHttp calls this on an auth challenge; returning a request retries with it,
                    // and returning null hands the failing response to the caller.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        val authData = BMXCore.getInstance().authData?.authData
                        if (authData == null) {
                            Log.e(HTTP_TAG, "/authenticator Refresh token is empty")
                            return null
                        }

                        // We don't want to refresh multiple times
                        if (responseCount(response) >= 2) {
                            return null
                        }
                        // The refresh call below goes through a client with this authenticator:
                        // its own 401 is a refused refresh, not a stale token to refresh again.
                        if (response.request.url.encodedPath.endsWith("/oauth/token/")) {
                            return null
                        }
                        val retrofit = BMXCore.getInstance().netComponent?.retrofit ?: return null
                        // Builds the refresh call to the account API's token endpoint with the
                        // stored refresh token; the second field is true only for the STAGING
                        // endpoint.
                        val refreshTokenCall = retrofit.create(OAuthAPI::class.java).refresh(DomainManager.getAccountApi() + "/oauth/token/", OAuthRefreshBody(authData.refresh_token, BMXCore.getInstance().endpointType == EndpointType.STAGING))
                        try {
                            // Runs synchronously on OkHttp's thread while the original call waits
                            // for the result.
                            val refreshTokenResponse = refreshTokenCall.execute()

                            Log.i(HTTP_TAG, "/authenticator: Refreshing the token, code: " + refreshTokenResponse.code())

                            if (refreshTokenResponse.code() == 200 && refreshTokenResponse.body() != null) {
                                val newAuthData = refreshTokenResponse.body()
                                // The JSON is saved with commit, which writes before continuing,
                                // under the same key AuthModule reads, so a later restore finds
                                // the new token.
                                BMXCore.getInstance().appComponent.sharedPreferences.edit().putString("access_token", BMXCore.getInstance().appComponent.moshi.adapter(OAuthResult::class.java).toJson(newAuthData)).commit()
                                // generateAuthenticatedRequest reads the token from BMXCore's
                                // authData, so this update must come before the retry below.
                                BMXCore.getInstance().updateAuthData()
                                Log.i(HTTP_TAG, "/authenticator: Token successfully refreshed")
                                return generateAuthenticatedRequest(response.request)
                            } else if (refreshTokenResponse.code() == 422) {
                                // On 422 the request is retried with whatever token BMXCore
                                // currently holds, without saving anything.
                                return generateAuthenticatedRequest(response.request)
                            } else if (refreshTokenResponse.code() == 401) {
                                // Listeners are told authorization was lost; control then reaches
                                // the null below, so the caller gets the original 401.
                                BMXCore.getInstance().events.unauthorized().fire()
                            }
                        } catch (e: IOException) {
                            Log.i(HTTP_TAG, "/authenticator: Token cannot be refreshed", e)
                        }

                        return null

                    }
                })
        return builder
    }

    private fun connectionSpec(): ConnectionSpec {
        // Only one spec is given and it has no CLEARTEXT, so plain http URLs and servers lacking
        // these TLS 1.2 suites fail at connect time.
        return ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build()
    }

    /**
     * Copies the request and sets the header as the token type with its first letter capitalised,
     * a space, then the access token, e.g. "bearer" and "abc" give "Bearer abc"; without auth data
     * the copy goes out unchanged.
     */
    private fun generateAuthenticatedRequest(request: Request): Request {
        val newRequest = request.newBuilder()
                .method(request.method, request.body)

        val authData = BMXCore.getInstance().authData?.authData

        if (authData != null) {
            newRequest.header("Authorization", authData!!.token_type.capitalize() + " " + authData!!.access_token)
        }
        return newRequest.build()
    }

    private fun okHttpClientBuilder(): OkHttpClient.Builder {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.connectionSpecs(Collections.singletonList(connectionSpec()))
        return okHttpBuilder
    }

    /**
     * Counts the response plus its chain of prior responses: a first 401 gives 1, and a 401 to the
     * retried request gives 2, which stops any further refresh.
     */
    private fun responseCount(response: Response?): Int {
        var result = 1
        var priorResponse = response
        do {
            priorResponse = priorResponse?.priorResponse
            if (priorResponse != null)
                result++
        } while (priorResponse != null)
        return result
    }

    companion object {
        private val HTTP_TAG = "HTTP"
    }

}
