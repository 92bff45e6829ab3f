/*
 * Subscribes to Retrofit Response streams and turns each response into IDebugResult callbacks. A
 * non-null body goes to the body-only onSuccess first, then to the headers overload. An error body
 * goes to onFailure with the HTTP code, and the whole response is then logged. Subclasses override
 * these callbacks; the defaults only log.
 */
package ai.homebase.auxiliary.util

import ai.homebase.essential.util.Logger

import android.util.Log

import io.reactivex.observers.DisposableObserver

import okhttp3.Headers
import okhttp3.ResponseBody

import retrofit2.Response

/** Observer that logs raw API responses and errors for debugging. */
abstract class DebugCallbackWrapper<T: ResponseBody> : DisposableObserver<Response<T>>(), IDebugResult<T> {

    companion object {
        val TAG = CallbackWrapper::class.simpleName
    }

    override fun onComplete() { Log.d(TAG, "onComplete") }

    override fun onNext(t: Response<T>) {
        val body = t.body()
        t.headers()
        if (body != null) {
            onSuccess(body)
            val headers = t.headers()
            onSuccess(body, headers)
        }
        t.errorBody()?.let { onFailure(it, t.code()) }
        Logger.error(t.toString())
    }

    override fun onError(e: Throwable) { Log.e(TAG, e.message ?: "") }

    /**
     * ResponseBody.string() reads the error body, which can only be read once, so an override that
     * calls super cannot read it again.
     */
    override fun onFailure(errorBody: ResponseBody, code: Int) { Logger.debug(errorBody.string()) }

    override fun onSuccess(body: T) { Logger.debug(body.toString()) }

    override fun onSuccess(body: T, headers: Headers) {}
}
