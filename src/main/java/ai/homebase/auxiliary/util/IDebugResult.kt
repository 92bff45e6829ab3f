/*
 * Receives the body, headers or error body and status code that DebugCallbackWrapper.onNext pulls
 * out of each response.
 */
package ai.homebase.auxiliary.util

import okhttp3.Headers
import okhttp3.ResponseBody

interface IDebugResult<T : ResponseBody> {
    fun onSuccess(body: T)

    fun onFailure(errorBody: ResponseBody, code: Int)

    fun onSuccess(body: T, headers: Headers)
}
