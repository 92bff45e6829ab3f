package ai.homebase.telmetia.domain.bluetooth.exceptions

/**
 * Unchecked. An engage that failed for a reason other than a timeout, with the underlying cause.
 */
class BleSdkEngageException(message: String, cause: Throwable) : HbTelmetiaException(message) {
    init {
        initCause(cause)
    }
}
