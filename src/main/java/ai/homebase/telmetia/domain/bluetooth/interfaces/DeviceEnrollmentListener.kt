package ai.homebase.telmetia.domain.bluetooth.interfaces

import com.telmetia.accesssdk.models.AlPayload

/**
 * Receives the enrollment outcome: a payload, a failure, or a request to reset the BLE credential.
 */
interface DeviceEnrollmentListener {
	/**
	 * This function gets called on success with the resulting payload.
	 *
	 * @param payload
	 */
	fun onSuccess(payload: AlPayload)

	/**
	 * This function gets called when a failure occurs.
	 * Check the [Throwable] that come with the error, and determine how to handle the error.
	 *
	 * @param throwable
	 */
	fun onError(throwable: Throwable)

	/**
	 * This function gets called when the BLE credential has to be reset
	 */
	fun resetBleCredential()
}
