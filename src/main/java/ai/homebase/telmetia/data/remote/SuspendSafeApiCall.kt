/*
 * Runs a suspending API call on the given dispatcher and wraps its outcome in ResultWrapper. A
 * returned value becomes Success, an IOException becomes NetworkError, an HttpException becomes
 * HttpError with its status code, and any other Exception becomes GenericError. Both error paths
 * build an Error from the exception's message plus the exception itself.
 */
package ai.homebase.telmetia.data.remote

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * @param dispatcher dispatcher the API call runs on
 * @param apiCall lambda that contains API call
 */
suspend fun <T> safeApiCall(
  dispatcher: CoroutineDispatcher,
  apiCall: suspend () -> T
): ResultWrapper<T> {

  return withContext(dispatcher) {
    try {
      ResultWrapper.Success(apiCall())
    } catch (e: Exception) {
      when (e) {
        is IOException -> ResultWrapper.Failure.NetworkError
        is HttpException -> convertToHttpError(e)
        else -> convertToGenericError(e)
      }
    }
  }
}

private fun convertToHttpError(e: HttpException): ResultWrapper.Failure.HttpError {
  // The HTTP status of the failed response, for example 404 or 500.
  val code = e.code()
  val error: Error = convertErrorBody(e)
  return ResultWrapper.Failure.HttpError(code, error)
}

internal fun convertToGenericError(e: Exception): ResultWrapper.Failure.GenericError {
  val error: Error = convertErrorBody(e)
  return ResultWrapper.Failure.GenericError(error)
}

private fun convertErrorBody(e: Exception): Error {

  return Error(
    e.message,
    e
  )
}
