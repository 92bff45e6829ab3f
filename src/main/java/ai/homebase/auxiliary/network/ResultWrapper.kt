/*
 * Models a network result as Success carrying a value or as one of three Failure kinds, each of
 * which supplies display text and an HTTP code. Companion helpers build generic errors from a
 * message or an exception, and getEmptyResult turns a Retrofit Response<Unit> into Success(Unit)
 * or an HttpError.
 */
package ai.homebase.auxiliary.network

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.util.UiText
import retrofit2.Response

/** ResultWrapper Sealed class which describes the network response. This class doesn't determine
 * the format of success responses but only describes the behavior of failure which can uniquely be described using HttpCodes and custom mapped error models
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    sealed class Failure() : ResultWrapper<Nothing>() {
        data class HttpError(val code: Int, val error: Error): Failure()
        data class GenericError(val error: Error = Error()): Failure()
        object NetworkError: Failure()

        /**
         * A network error uses a fixed resource string, and the other two kinds show their error's
         * own message; a null message falls back to something_went_wrong.
         */
        val message: UiText
            get() = when(this) {
                is NetworkError -> {
                    UiText.Resource(R.string.error_msg_unable_to_communicate_with_server)
                }
                is GenericError -> {
                    error.message?.let { UiText.Static(it) }
                }
                is HttpError -> {
                    error.message?.let { UiText.Static(it) }
                }
            } ?: UiText.Resource(R.string.something_went_wrong)

        /**
         * Zero stands for any failure that is not an HttpError.
         */
        val httpCode: Int
            get() = if (this is HttpError) this.code else 0
    }

    companion object {
        fun createGenericError(message: String): Failure.GenericError {
            return Failure.GenericError(Error(message))
        }

        fun createGenericError(exception: Exception): Failure.GenericError {
            return exception.convertToGenericError()
        }
    }

    /**
     * Example: an unsuccessful 404 reply becomes HttpError(404) carrying the error body text,
     * which this read consumes, or carrying null when there is no body.
     */
    fun ResultWrapper.Success<Response<Unit>>.getEmptyResult(): ResultWrapper<Unit> {
        return if (value.isSuccessful) {
            Success(Unit)
        } else {
            Failure.HttpError(value.code(), Error(value.errorBody()?.string()))
        }
    }

    @Deprecated(message = "Use no-arg alternative")
    fun getEmptyResult(response: Response<Unit>): ResultWrapper<Unit> {
        return if (response.isSuccessful) {
            Success(Unit)
        } else {
            Failure.HttpError(response.code(), Error(response.errorBody()?.string()))
        }
    }
}
