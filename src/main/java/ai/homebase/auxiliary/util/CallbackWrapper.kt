/*
 * Turns Retrofit responses delivered through RxJava into success and failure callbacks that
 * subclasses override. When a body is present, onNext calls every success overload. A successful
 * response with no body calls the first two overloads with an EmptyResponse. Any error body is
 * then parsed into an APIError. onError reports stream errors with code 600. The default callbacks
 * do little beyond logging the body and leaving a breadcrumb for failures.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.network.BaseResponse
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.essential.util.Logger

import android.util.Log

import com.google.gson.Gson

import io.reactivex.observers.DisposableObserver

import okhttp3.Headers

import retrofit2.Response

open class CallbackWrapper<T : BaseResponse> : DisposableObserver<Response<T>>(), IResult<T> {

    companion object {
        val TAG: String = CallbackWrapper::class.java.simpleName
    }

    override fun onComplete() {
        Log.d(TAG, "onComplete")
    }

    override fun onNext(response: Response<T>) {
        val body = response.body()
        if (body != null) {
            onSuccess()
            onSuccess(body)
            onSuccess(body, response.headers())
        } else if (response.isSuccessful) {
            onSuccess()
            // The cast is unchecked, so it holds only when T accepts an EmptyResponse.
            onSuccess(EmptyResponse() as T)
        }
        val responseBody = response.errorBody()
        if (responseBody != null) {
            // The no-argument onFailure runs before the error body is examined, including for
            // bodies that produce no APIError.
            onFailure()
            // For 401 the raw body text becomes the message, with no JSON parsing.
            if (response.code() == 401) {
                val message = responseBody.string()
                val error = APIError(401, message)
                error.errorResponse = responseBody
                onFailure(error)
            } else {
                val responseString = responseBody.string()
                // A body starting with "[" is a JSON array. It is only logged as a breadcrumb, and
                // no onFailure(APIError) follows.
                if (responseString.startsWith("[")) {
                    Logger.leaveBreadcrumb(responseString)
                } else {

                    try {
                        // If Gson returns null, the HTTP status message is used, or the raw body
                        // when that message is empty. Malformed JSON falls into the catch, which
                        // uses the raw body as the message.
                        val apiError = Gson().fromJson(responseString, APIError::class.java)
                        if (apiError != null) {
                            apiError.errorResponse = responseBody
                            onFailure(apiError)
                            Logger.error(apiError.message)
                        } else {
                            var errorMessage = response.message()
                            if (errorMessage.isEmpty()) {
                                errorMessage = responseString
                            }
                            val errorResponse = APIError(response.code(), errorMessage)
                            errorResponse.errorResponse = responseBody
                            onFailure(errorResponse)
                        }
                    } catch (e: Exception) {
                        val errorResponse = APIError(response.code(),responseString)
                        errorResponse.errorResponse = responseBody
                        onFailure(errorResponse)
                    }
                }

            }
        }

        Logger.debug(response.toString())
    }

    override fun onError(e: Throwable) {

        onFailure()
        onFailure(APIError(600, e.message))
        e.message?.let {
            // This Gson shape mismatch is logged at debug level and skips the error log and the
            // stack trace.
            if (it.contains("Expected BEGIN_OBJECT but was BEGIN_ARRAY")) {
                Logger.debug(e)
                return
            }
        }
        Logger.error(e)
        e.printStackTrace()
    }

    override fun onSuccess() {

    }

    override fun onSuccess(response: T) {
        Logger.debug(response.toString())
    }

    override fun onSuccess(response: T, headers: Headers) {

    }

    override fun onFailure() {

    }

    override fun onFailure(error: APIError) {

        val errorBody = error.errorResponse
        // With an error body attached, only the message goes to the breadcrumb; otherwise the
        // whole APIError is serialized to JSON.
        val error = errorBody?.let { error.message } ?: Gson().toJson(error, APIError::class.java)
        Logger.leaveBreadcrumb(error)
    }
}
