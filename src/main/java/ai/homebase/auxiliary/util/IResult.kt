/*
 * Reports a result whose body is a BaseResponse, with or without headers, or a failure with or
 * without an APIError.
 */
package ai.homebase.auxiliary.util

import ai.homebase.auxiliary.network.BaseResponse

import okhttp3.Headers

interface IResult<T: BaseResponse> {
    fun onSuccess(body: T)

    fun onFailure(error: APIError)

    fun onFailure()

    fun onSuccess()

    fun onSuccess(body: T, headers: Headers)
}
