/*
 * Builds readable text descriptions of HTTP traffic and records them with Logger.leaveBreadcrumb,
 * using two OkHttp interceptors. The request interceptor logs the URL, headers and body before
 * passing the request on. The response interceptor passes the request on first, then logs the
 * status code with the originating request's URL, headers and body, and adds the response body
 * only when the call was not successful. Header values for Authorization, Proxy-Authorization and
 * Cookie are masked before they are logged.
 */
package ai.homebase.auxiliary.services

import ai.homebase.essential.util.Logger
import java.io.IOException
import javax.inject.Inject
import kotlin.text.Charsets
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http2.StreamResetException
import okio.Buffer

class BugsnagOkHttpLogger @Inject constructor() {

    /**
     * Each read of this getter returns a new interceptor object. Logging happens before
     * chain.proceed, so the breadcrumb is recorded even if the call later throws.
     */
    val requestInterceptor: Interceptor
        get() =
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    logRequest(request)

                    return chain.proceed(request)
                }
            }

    val responseInterceptor: Interceptor
        get() =
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Logging happens after proceed returns, so a call that throws inside proceed
                    // leaves no response breadcrumb here.
                    val proceedResponse = chain.proceed(chain.request())
                    logResponse(proceedResponse)

                    return proceedResponse
                }
            }

    private fun logRequest(request: Request) {
        val message = StringBuilder()
        message.append(String.format("\nOutgoing request"))
        message.append(String.format("\nurl: %s", request.url.toString()))
        message.append(String.format("\nheaders: %s", headersToString(request.headers)))
        if (request.body != null) {
            message.append(String.format("\nrequest: %s", bodyToString(request)))
        }

        Logger.leaveBreadcrumb(message.toString())
    }

    private fun logResponse(response: Response) {
        try {
            val message = StringBuilder()
            val request = response.request

            message.append("\nIncoming Response [${response.code}]")
            message.append(String.format("\nurl: %s", request.url.toString()))
            // These are the request's headers and body, not the response's, so the breadcrumb
            // shows what produced this status.
            message.append(String.format("\nheaders: %s", headersToString(request.headers)))
            if (request.body != null) {
                message.append(String.format("\nrequest: %s", bodyToString(request)))
            }
            // isSuccessful covers codes 200 to 299, so only other codes include a body. peekBody
            // returns a separate copy of up to the given byte count, so the caller can still read
            // the real body; Long.MAX_VALUE buffers the whole body into memory.
            if (response.body != null && !response.isSuccessful) {
                message.append("\nresponse: ${responseToString(response.peekBody(Long.MAX_VALUE))}")
            }

            Logger.leaveBreadcrumb(message.toString())

        } catch (exception: StreamResetException) {
            Logger.leaveBreadcrumb(exception.message)
        } catch (exception: IOException) {
            Logger.leaveBreadcrumb(exception.message)
        }
    }

    private fun headersToString(headers: Headers): String {
        val builder = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // Names are compared case-insensitively, so "cookie" is masked as well as "Cookie".
            val value = if (name.equals("Authorization", ignoreCase = true) ||
                name.equals("Proxy-Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true)
            ) "██" else headers.value(i)
            builder.append(name).append(": ").append(value).append("\n")
        }
        // trim drops the newline left after the last header.
        return builder.toString().trim()
    }

    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // The body is serialized into an in-memory buffer and read back as UTF-8; a write
            // failure yields the placeholder text instead of an exception.
            copy.body?.writeTo(buffer)

            buffer.readUtf8();
        } catch (e: IOException) {
            "Failed to retrieve Body"
        }
    }

    private fun responseToString(response: ResponseBody): String {
        return try {
            String(response.bytes(), Charsets.UTF_8)
        } catch (e: IOException) {
            "Failed to retrieve Response body"
        }
    }
}
