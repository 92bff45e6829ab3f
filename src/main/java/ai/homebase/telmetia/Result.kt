package ai.homebase.telmetia

/**
 * A type representation that defines if an operation was successful or not.
 */
sealed class Result<out T>  {
    data class Success<out T>(val value: T) : Result<T>()
    /**
     * code is optional and defaults to null when no numeric code accompanies the failure.
     */
    data class Failure(val throwable: Throwable, val code: Int? = null) : Result<Nothing>()
}
