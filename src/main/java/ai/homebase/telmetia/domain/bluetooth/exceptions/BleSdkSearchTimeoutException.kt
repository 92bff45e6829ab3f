package ai.homebase.telmetia.domain.bluetooth.exceptions

/**
 * Unchecked. Catching HbTelmetiaException also catches this search timeout.
 */
class BleSdkSearchTimeoutException(message: String) : HbTelmetiaException(message)
