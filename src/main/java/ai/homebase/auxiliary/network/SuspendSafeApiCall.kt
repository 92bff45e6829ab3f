/*
 * Runs a suspending call on a given dispatcher and returns a ResultWrapper, so callers get Success
 * or a typed Failure instead of an exception. Both wrappers share one catch path: the exception is
 * logged, printed, then classified as NetworkError for IOException, HttpError with its status code
 * for HttpException, or GenericError otherwise. The helpers below build each Error from the
 * exception's message plus the exception itself.
 */
package ai.homebase.auxiliary.network

import ai.homebase.essential.util.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    // withContext runs the block on the dispatcher and hands its value back, so the caller resumes
    // on its own context with the wrapped result.
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (e: Exception) {
            Logger.error(e)
            e.printStackTrace()
            when (e) {
                is IOException -> ResultWrapper.Failure.NetworkError
                is HttpException -> e.convertToHttpError()
                else -> e.convertToGenericError()
            }
        }
    }
}

suspend fun <T> safeDatabaseCall(
    dispatcher: CoroutineDispatcher,
    dbCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(dbCall.invoke())
        } catch (e: Exception) {
            Logger.error(e)
            e.printStackTrace()
            when (e) {
                is IOException -> ResultWrapper.Failure.NetworkError
                is HttpException -> e.convertToHttpError()
                else -> e.convertToGenericError()
            }
        }
    }
}

internal fun Exception.convertToGenericError(): ResultWrapper.Failure.GenericError {
    val errorBody = convertErrorBody(this)
    return ResultWrapper.Failure.GenericError(errorBody)
}

private fun HttpException.convertToHttpError(): ResultWrapper.Failure.HttpError {
    val code = code()
    val errorBody = convertErrorBody(this)
    return ResultWrapper.Failure.HttpError(code, errorBody)
}

private fun convertErrorBody(throwable: Exception): Error {
    return Error(
        throwable.message,
        throwable
    )
}
