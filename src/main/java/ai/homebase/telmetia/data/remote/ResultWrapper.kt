/*
 * Models a remote call's result as either Success carrying a value or one of three Failure kinds:
 * an HTTP error with a status code, a generic error wrapping an Error, or a network error.
 * Failure.generateException turns any failure into an HbTelmetiaException carrying a message.
 */
package ai.homebase.telmetia.data.remote

import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import retrofit2.Response

sealed class ResultWrapper<out T> {

    sealed class Failure : ResultWrapper<Nothing>() {

        fun generateException(): HbTelmetiaException {
            val message = when (this) {
                is GenericError -> {
                    error.message ?: "Generic Error"
                }
                is HttpError -> {
                    "$code :: ${error.message ?: "Http Error"}"
                }
                NetworkError -> {
                    "Network error"
                }
            }
            return HbTelmetiaException(message)
        }

        data class HttpError(val code: Int, val error: Error) : Failure()
        data class GenericError(val error: Error = Error()) : Failure()
        object NetworkError : Failure()
    }

    data class Success<T>(val value: T) : ResultWrapper<T>()

    companion object {

        fun createGenericError(message: String) = Failure.GenericError(Error(message))

        fun createGenericError(exception: Exception) = convertToGenericError(exception)

    }

    fun getEmptyResult(response: Response<Unit>): ResultWrapper<Unit> {
        return if (response.isSuccessful) {
            Success(Unit)
        } else {
            val code = response.code()
            // The error body may be absent, which leaves the message null; string() consumes the
            // body stream, so it can be read only once.
            val message = response.errorBody()?.string()
            Failure.HttpError(code, Error(message))
        }
    }

}
