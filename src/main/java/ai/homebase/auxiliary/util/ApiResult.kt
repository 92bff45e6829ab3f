/*
 * Models an API call as in progress, succeeded with a value, or failed.
 */
package ai.homebase.auxiliary.util

sealed class ApiResult {

    object InProgress : ApiResult()
    data class Success<T>(val value: T): ApiResult()
    data class Failure(val messageId: Int? = null) : ApiResult()
}
