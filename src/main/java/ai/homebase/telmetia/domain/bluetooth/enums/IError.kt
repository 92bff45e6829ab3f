package ai.homebase.telmetia.domain.bluetooth.enums

/**
 * Failure statuses implement this so their session id can be read or set without knowing the task.
 */
interface IError {

    /**
     * @property sessionId Identifier of the session in which this error occurred, or null.
     */
    var sessionId: String?
}
