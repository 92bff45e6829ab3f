package ai.homebase.auxiliary.network.authenticator

import ai.homebase.telmetia.domain.bluetooth.network.TelmetiaRetrofitService
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.essential.util.Logger

import android.util.Base64

import com.google.gson.Gson

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Handles a Lock Service expectation that the Authorization header is base64 encoded
 * string of a JSON object containing the current telmetia access token and userId
 */
class LockServiceAuthInterceptor @Inject constructor(val appManager: ApplicationManager) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The user is read on every request, so a changed Telmetia token applies from the next
        // call.
        val user = appManager.user
        val telmetiaUser = user?.telmetiaUser
        val requestBuilder = chain.request().newBuilder()
        if (telmetiaUser != null) {
            //Lock service expects Authorization header field to contain
            // base64 encoded token and userId
            val accessToken = Gson().toJson(
                TelmetiaRetrofitService.UserAuthHeader(
                    userId = telmetiaUser.id,
                    token = telmetiaUser.accessToken.token
                )
            )
            // NO_WRAP keeps the base64 on one line; wrapped output would contain newlines, which a
            // header value cannot hold.
            val encodedToken =
                Base64.encodeToString(accessToken.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // addHeader appends, so any Authorization header already on the request stays
            // alongside this one.
            requestBuilder.addHeader("Authorization", encodedToken)
        } else {
            Logger.error("Telmetia AccessToken was null/empty")
        }
        // Without an Telmetia user, the request still goes out, just without this header.
        return chain.proceed(requestBuilder.build())
    }
}
