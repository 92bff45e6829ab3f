/*
 * Implements the Telmetia controller on top of BleCoreService. init stores three things that every
 * later call reads: a BLE client, device info built from the lock entity, and backend
 * configuration. There are two paths. The sequence path validates lock fields by sequence type,
 * queues the sequence's tasks and starts the head task. The credential path checks that Bluetooth
 * is ready, then hands searching and engaging to BleCredentialService and turns its listener
 * callbacks into task statuses. terminate force-stops the head task, empties the queue, runs
 * cleanup and disconnects the credential service.
 */
package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.ModelType
import ai.homebase.telmetia.domain.bluetooth.exceptions.BleSdkEngageException
import ai.homebase.telmetia.domain.bluetooth.exceptions.BleSdkEngageTimeoutException
import ai.homebase.telmetia.domain.bluetooth.exceptions.BleSdkSearchTimeoutException
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.extension.isUUID
import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEngageListener
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ScanAllListener
import ai.homebase.telmetia.domain.bluetooth.model.DeviceInfo
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.telmetia.domain.bluetooth.services.BleCoreService
import ai.homebase.telmetia.domain.bluetooth.services.BleCredentialService
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger
import ai.homebase.telmetia.domain.bluetooth.tools.ioScope
import ai.homebase.telmetia.domain.repository.HbAlLockRepository
import android.content.Context
import com.telmetia.accesssdk.actions.AlPlatinumDevice
import com.telmetia.accesssdk.models.AlPayload
import com.polidea.rxandroidble2.RxBleClient
import kotlinx.coroutines.launch

internal class TelmetiaControllerImpl : BleCoreService(), TelmetiaController {

    override lateinit var restClientConfig: RestClientConfig
    /**
     * lateinit, so reaching any use of it, including in terminate, before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bleCredentialService: BleCredentialService

    /**
     * Initializes the Telmetia controller
     *
     * This must be called before any other method.
     *
     * @param context An Android `Context`
     * @param schlageLock `SchlageLock` entity
     * @param restClientData Required backend data to support various bts functions
     *
     * @return Telmetia Controller, see [TelmetiaController]
     */
    override fun init(
        context: Context,
        schlageLock: SchlageLock,
        restClientData: RestClientConfig,
    ): TelmetiaController {
        // BLE Initialization
        val rxBleClient = RxBleClient.create(context)
        // Stored in the inherited field whose state both credential methods read to decide whether
        // Bluetooth is Ready.
        bleClient = rxBleClient
        // Device Initialization
        val deviceInfo = DeviceInfo(schlageLock)
        // The sequence validations, the credential validation and the connection-state getters all
        // read this DeviceInfo.
        this.deviceInfo = deviceInfo

        restClientConfig = restClientData
        // Each init creates a new credential service, and later calls use whichever instance was
        // created last.
        bleCredentialService = BleCredentialService()

        return this
    }

    /**
     * Only swaps the stored configuration; isValid is checked when a sequence or engage runs, not
     * here.
     */
    override fun setRestClientData(restClientData: RestClientConfig): TelmetiaController {
        restClientConfig = restClientData
        return this
    }

    /**
     * Flag to indicate to the SDK to start logging verbosely
     */
    override fun enableDebug(): TelmetiaController {
        Logger.setDebug(true)
        return this
    }

    override fun findLocalDevices(
        onDeviceFound: (DiscoveredAlDevice) -> Unit,
        status: (Telmetia.TaskStatus) -> Unit,
        scanTimeMs: Int,
    ): TelmetiaController {
        // Wraps the caller's lambda as a ScanAllListener and stores it in the inherited
        // scanAllCallback before the scan sequence is queued.
        val callback = object : ScanAllListener {
            override fun onDeviceFound(device: DiscoveredAlDevice) {
                onDeviceFound.invoke(device)
            }
        }
        scanAllCallback = callback
        // appInfoData is not passed, so the default declared on the overridden interface method
        // applies. ScanAllDevices skips every lock and configuration check.
        return executeSequence(
            sequence = TelmetiaSequence.ScanAllDevices,
            status = status
        )
    }

    override fun executeBleCredentialEngage(
        payload: AlPayload,
        alPlatinumDevice: AlPlatinumDevice?,
        status: ((Telmetia.TaskStatus) -> Unit)?,
        onDeviceFound: ((AlPlatinumDevice) -> Unit)?,
    ): TelmetiaController {
        val bleState = bleClient.state
        val bleStatus = getTaskStatusFromBleState(bleState)
        // When Bluetooth is not Ready, the mapped BLE status goes straight to the caller and the
        // method returns without throwing, even if the lock data is incomplete.
        if (bleStatus != Telmetia.TaskStatus.BleState.Ready) {
            status?.invoke(bleStatus)
            return this
        }

        // The lock needs a serial number and a lockId in UUID form; both are checked only after
        // the Bluetooth gate has passed.
        if (deviceInfo.schlageLock.serialNumber == null ||
            !deviceInfo.schlageLock.lockId.isUUID()
        ) {
            throw HbTelmetiaException("Must provide fully initialized SchlageLock during `init`")
        }

        if (!restClientConfig.isValid()) {
            throw HbTelmetiaException("Must provide valid RestClientData during `init`")
        }

        val engageCallback = object : DeviceEngageListener {
            override fun onUpdate(message: String) {
            }

            // Success is sent directly to the caller's callback rather than through
            // setTaskStatusUpdate, and then reported to the backend in the background.
            override fun onEngageSuccess() {
                status?.invoke(Telmetia.TaskStatus.Engage.Success)
                markBleCredentialEngageSuccessful()
            }

            override fun onError(throwable: Throwable) {
                // A search timeout maps to a Search failure, and both engage errors map to Engage
                // failures. Any other throwable is also reported as an Engage failure.
                when (throwable) {
                    is BleSdkSearchTimeoutException -> {
                        setTaskStatusUpdate(
                            Telmetia.TaskStatus.Search.BLECredFailure(
                                null,
                                throwable
                            )
                        )
                    }
                    is BleSdkEngageTimeoutException -> {
                        setTaskStatusUpdate(
                            Telmetia.TaskStatus.Engage.BLECredFailure(
                                null,
                                throwable
                            )
                        )
                    }
                    is BleSdkEngageException -> {
                        // Both engage exception types produce the same Engage failure. The
                        // fallback branch wraps any Throwable that is not an Exception, such as an
                        // Error, in a new Exception.
                        setTaskStatusUpdate(
                            Telmetia.TaskStatus.Engage.BLECredFailure(
                                null,
                                throwable
                            )
                        )
                    }
                    else -> setTaskStatusUpdate(
                        Telmetia.TaskStatus.Engage.BLECredFailure(
                            null,
                            throwable as? Exception ?: Exception(throwable)
                        )
                    )
                }
            }
        }

        // Assigned before the Engaging update and before the service is called, so listener
        // callbacks fired later run after this assignment.
        publicTaskStatus = status

        // indicate we're in a blecredential engage state
        setTaskStatusUpdate(Telmetia.TaskStatus.Engage.Engaging)

        // With no device given, the service searches for the lock itself and receives
        // onDeviceFound. With a device given, engage starts directly and onDeviceFound is never
        // used.
        if(alPlatinumDevice == null) {
            Logger.info("BleCredential :: Searching for device")
            bleCredentialService.searchPlatinumDevice(
                deviceInfo.schlageLock,
                payload,
                7,
                engageCallback,
                onDeviceFound
            )
        } else {
            Logger.info("BleCredential :: Using provided device")
            bleCredentialService.engageDevice(payload, alPlatinumDevice, engageCallback)
        }
        return this
    }

    override fun findLocalBleCredentialDevices(
        onDeviceFound: ((AlPlatinumDevice) -> Unit)?,
        status: ((Telmetia.TaskStatus) -> Unit)?,
        timeoutInSeconds: Int
    ): TelmetiaController {
        val bleState = bleClient.state
        val bleStatus = getTaskStatusFromBleState(bleState)
        // Same Bluetooth gate as the engage path. This search does not check lock data or
        // configuration and does not touch publicTaskStatus.
        if (bleStatus != Telmetia.TaskStatus.BleState.Ready) {
            status?.invoke(bleStatus)
            return this
        }

        // scanStateChange true reports Scanning and false reports ScanComplete. Both caller
        // callbacks are optional and skipped when null.
        bleCredentialService.searchPlatinumDevices(
            timeoutInSeconds, onDeviceFound = {
                onDeviceFound?.invoke(it)
            }, scanStateChange = {
                if(it) {
                    status?.invoke(Telmetia.TaskStatus.OpenScan.Scanning)
                } else {
                    status?.invoke(Telmetia.TaskStatus.OpenScan.ScanComplete)
                }
            })

        return this
    }

    override fun getDeviceModel(): ModelType {
        // A lock whose model has not been determined reports UNDEFINED instead of null.
        return deviceInfo.modelType ?: ModelType.UNDEFINED
    }

    override fun terminate(): TelmetiaController {
        // The head is read before the queue is cleared so the running task can still be
        // force-stopped after it leaves the queue.
        val activeTask = taskQueue.peek() as? Task
        taskQueue.clear()
        activeTask?.forceStop()
        cleanup()
        bleCredentialService.disconnect()
        return this
    }

    /**
     * These three getters read DeviceInfo live and keep no copy of connection state.
     */
    override val isConnected: Boolean
        get() = deviceInfo.isConnected

    override val isDisconnected: Boolean
        get() = deviceInfo.isDisconnected

    override val isAuthenticated: Boolean
        get() = deviceInfo.isAuthenticated

    /**
     * Validation depends on the sequence. ScanAllDevices checks nothing, ConnectTest needs a
     * serial number, and every other sequence also needs a UUID lockId and a valid configuration.
     * Any failure throws before the queue changes.
     */
    @Throws(HbTelmetiaException::class)
    override fun executeSequence(
        sequence: TelmetiaSequence,
        appInfoData: List<String>,
        status: ((Telmetia.TaskStatus) -> Unit)?,
    ): TelmetiaController {
        when(sequence) {
            TelmetiaSequence.ScanAllDevices -> {}
            TelmetiaSequence.ConnectTest -> {
                if (deviceInfo.schlageLock.serialNumber == null) {
                    throw HbTelmetiaException("Must provide serial number during controller init.")
                }
            }
            else -> {
                if (deviceInfo.schlageLock.serialNumber == null) {
                    throw HbTelmetiaException("Must provide serial number during controller init.")
                }
                if (!deviceInfo.schlageLock.lockId.isUUID()) {
                    throw HbTelmetiaException("Must provide a valid lock id, in UUID format.")
                }
                if (!restClientConfig.isValid()) {
                    throw HbTelmetiaException("Must provide valid rest client data")
                }
            }
        }

        // add android identifier to app info data
        val newAppInfoData = listOf("Android Device").plus(appInfoData)

        publicTaskStatus = status
        // toQueue receives the prefixed list, so an input of ["x"] becomes ["Android Device",
        // "x"].
        taskQueue.addAll(sequence.toQueue(this, newAppInfoData))
        val activeTask = taskQueue.peek() as? Task
        // Tasks are appended to the queue, and the task started is whatever is at its head. peek
        // does not remove that task.
        activeTask?.start()
        return this
    }

    /**
     * Runs the same validation as executeSequence, but toQueue gets no app info list, and when a
     * device is supplied a connection is requested before the head task starts.
     */
    @Throws(HbTelmetiaException::class)
    override fun executeSequence2(
        sequence: TelmetiaSequence,
        status: ((Telmetia.TaskStatus) -> Unit)?,
        alDevice: AlPlatinumDevice?,
    ): TelmetiaController {
        when(sequence) {
            TelmetiaSequence.ScanAllDevices -> {}
            TelmetiaSequence.ConnectTest -> {
                if (deviceInfo.schlageLock.serialNumber == null) {
                    throw HbTelmetiaException("Must provide serial number during controller init.")
                }
            }
            else -> {
                if (deviceInfo.schlageLock.serialNumber == null) {
                    throw HbTelmetiaException("Must provide serial number during controller init.")
                }
                if (!deviceInfo.schlageLock.lockId.isUUID()) {
                    throw HbTelmetiaException("Must provide a valid lock id, in UUID format.")
                }
                if (!restClientConfig.isValid()) {
                    throw HbTelmetiaException("Must provide valid rest client data")
                }
            }
        }

        publicTaskStatus = status
        taskQueue.addAll(sequence.toQueue(this))
        println("attempting quick connect")
        // When alDevice is given, the connection is requested before the first task starts.
        alDevice?.let { connectToDevice(it.bluetoothDevice) }
        val activeTask = taskQueue.peek() as? Task
        activeTask?.start()
        return this
    }

    /**
     * Reports a successful BLE credential engage for the current lock to the backend
     */
    private fun markBleCredentialEngageSuccessful() {
        // The launch is fire-and-forget, so the engage flow never waits on this report. Each call
        // builds a repository from the configuration current at that moment.
        ioScope.launch {
            val lockRepository = HbAlLockRepository.newInstance(restClientConfig)
            lockRepository.markEngageSuccess(deviceInfo.schlageLock.lockId, null, true)
        }
    }
}
