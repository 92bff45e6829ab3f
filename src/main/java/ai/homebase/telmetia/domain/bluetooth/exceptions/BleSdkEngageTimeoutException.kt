package ai.homebase.telmetia.domain.bluetooth.exceptions

/**
 * Unchecked. Catching HbTelmetiaException also catches this engage timeout.
 */
class BleSdkEngageTimeoutException(message: String) : HbTelmetiaException(message)
