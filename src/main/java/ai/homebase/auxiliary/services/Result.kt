/*
 * Sealed outcome type holding a value on success, an integer progress defaulting to 0, a failure
 * message defaulting to empty, or a throwable.
 */
package ai.homebase.auxiliary.services

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class InProgress<out T>(val progress: Int = 0) : Result<T>()
    data class Failure<out T>(val message: String = "") : Result<T>()
    data class Error<out T>(val throwable: Throwable) : Result<T>()
}
