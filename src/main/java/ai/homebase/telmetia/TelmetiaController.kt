package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.ModelType
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import android.content.Context
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.models.AlPayload

/**
 * Interface used for the interaction with the various kind of Schlage locks
 *
 */
interface TelmetiaController {

    /**
     * Enable DEBUG logging.
     *
     * @return Self
     */
    fun enableDebug(): TelmetiaController

    /**
     * Get the initialized model
     */
    fun getDeviceModel(): ModelType

    /**
     * Initialize the controller
     *
     * Required to be executed before executing a task.
     *
     * @param context      Context
     * @param schlageLock  Optional model
     * @param restClientData The raw API connectivity required for performing connection establishments
     */
    fun init(
        context: Context,
        schlageLock: SchlageLock = SchlageLock(),
        restClientData: RestClientConfig = RestClientConfig()
    ): TelmetiaController

    /**
     * Set the REST client configuration
     *
     * @param restClientData The new REST client configuration
     */
    fun setRestClientData(restClientData: RestClientConfig = RestClientConfig()): TelmetiaController

    /**
     * Terminate the controller
     */
    fun terminate(): TelmetiaController

    /**
     * Execute the BLE Credential Engage
     *
     * @param payload BLE payload
     */
    fun executeBleCredentialEngage(
        payload: AlPayload,
        alPlatinumDevice: AlPlatinumDevice? = null,
        status: ((TaskStatus) -> Unit)? = null,
        onDeviceFound: ((AlPlatinumDevice) -> Unit)? = null,
    ): TelmetiaController

    /**
     * Execute the task sequence provided by the input
     *
     * @param sequence    The sequence of tasks to be executed
     * @param appInfoData Extra data needed for specific tasks
     */
    fun executeSequence(
        sequence: TelmetiaSequence,
        appInfoData: List<String> = emptyList(),
        status: ((TaskStatus) -> Unit)? = null,
    ): TelmetiaController

    /**
     * Execute the task sequence provided by the input
     *
     * @param sequence The sequence of tasks to be executed
     * @param status Callback invoked with the task status
     * @param alDevice Pass only if you need to call telmetia BLE service, like BLE credential engage
     */
    fun executeSequence2(
        sequence: TelmetiaSequence,
        status: ((TaskStatus) -> Unit)?,
        alDevice: AlPlatinumDevice? = null,
    ): TelmetiaController

    /**
     * Scan the devices located in the near proximity
     *
     * @param onDeviceFound   Call back invoked whenever a device is found
     * @param scanTimeMs      Duration of time allowed to scan devices
     */
    fun findLocalDevices(
        onDeviceFound: (DiscoveredAlDevice) -> Unit,
        status: (TaskStatus) -> Unit,
        scanTimeMs: Int = 10 * 1000,
    ): TelmetiaController

    /**
     * Scan the BLE credential devices located in the near proximity
     */
    fun findLocalBleCredentialDevices(
        onDeviceFound: ((AlPlatinumDevice) -> Unit)?,
        status: ((TaskStatus) -> Unit)? = null,
        timeoutInSeconds: Int = 10
    ): TelmetiaController

    /**
     * The companion operator invoke lets callers write TelmetiaController() as if constructing the
     * interface. The concrete type, TelmetiaControllerImpl, stays behind the interface, so callers
     * depend only on the methods declared above.
     */
    companion object {
        /**
         * Create a new controller
         *
         * @return New controller instance
         */
        operator fun invoke(): TelmetiaController {
            // Each call returns a new instance. Per the init contract above, init must be run on
            // that instance before it executes any task. Configuring one controller does not
            // prepare another one obtained by a separate call.
            return TelmetiaControllerImpl()
        }

        /**
         * This does the same as TelmetiaController() for callers who prefer a named factory. Both
         * paths create a new TelmetiaControllerImpl, so neither returns a shared or cached
         * controller.
         */
        fun newInstance(): TelmetiaController = TelmetiaControllerImpl()
    }
}
