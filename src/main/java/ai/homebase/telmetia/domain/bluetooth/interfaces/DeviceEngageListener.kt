package ai.homebase.telmetia.domain.bluetooth.interfaces

/**
 * Receives progress messages, the failure cause, or success for an engage command.
 */
interface DeviceEngageListener {

	/**
	 * This is where you provide progress updates to the user.
	 *
	 * @param message Status update message
	 */
	fun onUpdate(message: String)

	/**
	 * Called when the engage was unsuccessful and provides the [Throwable] describing the failure
	 *
	 * @param throwable
	 */
	fun onError(throwable: Throwable)

	/**
	 * Called when the engage command was successful
	 */
	fun onEngageSuccess()
}
