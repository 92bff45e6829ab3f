/*
 * Finds, connects to and talks with a lock over Bluetooth Low Energy using RxAndroidBle.
 * searchAndConnectToDevice scans for the advertisement whose serial matches deviceInfo, then calls
 * setupDeviceStateObserver and setupDeviceConnection, which store a replay-shared connection in
 * mConnectionObservable. read, write and the notification and indication getters all build on that
 * shared connection, and read and write return early while deviceInfo reports no connection.
 * Incoming characteristic values go through handleResponse into delegated byte-array properties.
 * Scans, the connection and every subscription share one CompositeDisposable, and completing
 * disconnectTriggerSubject ends the connection, so each new attempt first recreates a completed
 * subject.
 */
package ai.homebase.telmetia.domain.bluetooth.services

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia
import ai.homebase.telmetia.domain.bluetooth.enums.LockStatus
import ai.homebase.telmetia.domain.bluetooth.enums.ModelType
import ai.homebase.telmetia.domain.bluetooth.enums.internal.SecurityRevision
import ai.homebase.telmetia.domain.bluetooth.exceptions.HbTelmetiaException
import ai.homebase.telmetia.domain.bluetooth.extension.toHexString
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.IBluetoothCore
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ITaskController
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ReadCallback
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.ScanAllListener
import ai.homebase.telmetia.domain.bluetooth.interfaces.internal.WriteResponseCallback
import ai.homebase.telmetia.domain.bluetooth.model.DeviceInfo
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.tasks.base.Task
import ai.homebase.essential.util.Logger

import android.bluetooth.BluetoothDevice

import com.jakewharton.rx.ReplayingShare
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.Timeout
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed
import io.reactivex.subjects.PublishSubject

import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

/**
 * Subclasses must assign bleClient and deviceInfo before any scan, connect, read or write; reading
 * a lateinit property earlier throws UninitializedPropertyAccessException.
 */
abstract class BleCoreService :
    ITaskController,
    IBluetoothCore {

    // PRIORITY BLOCKING QUEUE
    override var taskQueue: PriorityBlockingQueue<Task> by Delegates.observable(PriorityBlockingQueue()) { _, _, _ -> }
    // SESSION ID
    override var bleSessionId: String? by Delegates.observable(null) { _, _, _ -> }
    // ----------------------------------
    // TASK STATUS
    // ----------------------------------
    private var currentTaskStatus: Telmetia.TaskStatus? by TaskStatusObserver(null, this)
    /**
     * TaskStatusObserver passes the status on to publicTaskStatus.
     */
    override fun setTaskStatusUpdate(status: Telmetia.TaskStatus?) {
        // Assigning the delegated property, not a plain field, is what runs TaskStatusObserver;
        // null is passed through unchanged.
        currentTaskStatus = status
    }

    /**
     * handleResponse replaces each of these whole when its characteristic reports, and every
     * delegate gets this instance. txData, txCrc and rxAck start as empty arrays, txLength and
     * ipAddress as one zero byte.
     */
    var txData: ByteArray by TxDataObserver(byteArrayOf(), this)
    var txCrc: ByteArray by TxCrcObserver(byteArrayOf(), this)
    var rxAck: ByteArray by RxAckObserver(byteArrayOf(), this)
    var txLength: ByteArray by TxLengthObserver(byteArrayOf(0), this)
    var ipAddress: ByteArray by IpAddressObserver(byteArrayOf(0), this)
    // ----------------------------------
    // BLUETOOTH
    // ----------------------------------
    protected lateinit var bleClient: RxBleClient
    /**
     * searchAllDevices replaces this on every accepted advertisement, so it holds only the latest
     * one seen.
     */
    var deviceFound: DiscoveredAlDevice? by DeviceFoundObserver(null, this)

    /**
     * Code in this class only ever sets Connected or Disconnected.
     */
    enum class DeviceState {
        Disconnected,
        Connected,
        Authenticated
    }

    /**
     * Driven by onConnectionStateChange from RxAndroidBle connection-state events.
     */
    var deviceState: DeviceState by BleCoreServiceDeviceStateObservable(DeviceState.Disconnected, this)

    var rxCrc: ByteArray by BleCoreServiceRxCrcObservable(byteArrayOf(0), this)
    // ----------------------------------
    // BLUETOOTH DEVICE/SESSION
    // ----------------------------------
    override lateinit var deviceInfo: DeviceInfo
    internal var gattCommunication: ((GattCommunication) -> Unit)? = null
    /**
     * Null until setupDeviceConnection runs. ReplayingShare caches the last connection, so every
     * later subscriber reuses one GATT link instead of opening another.
     */
    private var mConnectionObservable: Observable<RxBleConnection>? = null
    /**
     * Set only by the three-argument writeMessage and not cleared here, so later two-argument
     * writes still report to the last callback given.
     */
    internal var manualWriteCallback: WriteResponseCallback? = null
    internal var publicTaskStatus: ((Telmetia.TaskStatus) -> Unit)? = null
    /**
     * Non-null means a matching lock was already chosen. Cleared on DISCONNECTED so the next scan
     * match runs the full checks again.
     */
    private var rxDevice: RxBleDevice? = null
    override var scanAllCallback: ScanAllListener? = null
    override var txDataCollector: ByteArrayOutputStream? = null
    // ----------------------------------
    // OBSERVABLES
    // ----------------------------------
    private var compositeDisposable = CompositeDisposable()
    /**
     * Connection streams end through takeUntil when this completes. A completed PublishSubject
     * cannot signal again, and a new takeUntil on it would end at once, so callers replace it
     * before reconnecting.
     */
    private var disconnectTriggerSubject: PublishSubject<Void> = PublishSubject.create()
    /**
     * Kept separately so only one RxAck indication subscriber is active at a time.
     */
    private var rxAckDisposable: Disposable? = null

    companion object {
        val TAG = "BleCoreService"
    }

    /**
     * Each access builds a new scan stream that starts only on subscribe, in low-latency mode.
     */
    private val scanObservable: Observable<ScanResult>
        get() {

            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            // 315 is the manufacturer id advertised by the locks
            val scanFilter = ScanFilter.Builder()
                .setManufacturerData(315, byteArrayOf(0), byteArrayOf(0))
                .build()

            // Callers add their own operators, such as takeUntil or a further observeOn.
            return bleClient
                .scanBleDevices(scanSettings, scanFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    //
    // -------------------------------------------------------------
    //
    // MARK: - Search Devices (FOR FINDING AND CONNECTING TO TELMETIA DEVICES)
    //
    // -------------------------------------------------------------
    //
    override fun searchAndConnectToDevice() {
        // With Bluetooth or location not usable, the mapped BleState status is reported and no
        // scan starts.
        if (bleClient.state != RxBleClient.State.READY) {
            setTaskStatusUpdate(getTaskStatusFromBleState(bleClient.state))
            return
        }

        // Replaces a completed trigger; otherwise the new connection's takeUntil would end it at
        // once.
        if (disconnectTriggerSubject.hasComplete()) {
            disconnectTriggerSubject = PublishSubject.create()
        }

        // Drops any earlier scan, connection or indication subscriptions before starting the scan.
        compositeDisposable.clear()
        compositeDisposable.add(scanObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scanResult ->

                if (scanResult.scanRecord.getServiceData(GattServices.Telmetia.manufacturerID).contentEquals(deviceInfo.schlageLock.serialNumber)) {
                    // If rxDevice is still set from an earlier match that never reported
                    // DISCONNECTED, the bond, spec and lock-status checks are skipped and it
                    // reconnects straight away.
                    if (rxDevice == null) {
                        val macAddress = scanResult.bleDevice.macAddress
                        val serialNumber = scanResult.bleDevice.name
                        val nativeBleDevice = scanResult.bleDevice.bluetoothDevice

                        // A bonded device is unbonded through the hidden removeBond method
                        if (nativeBleDevice.bondState == BluetoothDevice.BOND_BONDED) {
                            Logger.error("Device was bonded!!")
                            try {
                                Logger.error("Unbonding..")
                                nativeBleDevice.javaClass.getMethod("removeBond").invoke(nativeBleDevice)
                            } catch (e: Exception) {
                                Logger.error("Failed to unbond device")
                                // Leaves only this callback; the scan keeps running, so the next
                                // matching advertisement tries to unbond again.
                                return@subscribe
                            }
                        }

                        deviceInfo.name = serialNumber
                        // valueAt(0) picks the first manufacturer-specific record by SparseArray
                        // index, not by id.
                        deviceInfo.setDeviceSpecs(scanResult.scanRecord.manufacturerSpecificData.valueAt(0))

                        // Both branches assume the concrete class is an TelmetiaController; any
                        // other subclass throws ClassCastException here.
                        when (deviceInfo.lockStatus) {
                            // For FDR and Unconnectable, the status is reported and terminate runs
                            // before any connection is set up, and rxDevice stays null.
                            LockStatus.FDR -> {
                                Logger.error("This device has been factory reset, it must be re-onboarded (captured)")
                                setTaskStatusUpdate(Telmetia.TaskStatus.Connect.DeviceFactoryReset(bleSessionId))
                                (this as TelmetiaController).terminate()
                                return@subscribe
                            }
                            LockStatus.Unconnectable -> {
                                Logger.error("This device is potentially in Construction Mode, factory reset and re-onboarding may be required")
                                setTaskStatusUpdate(Telmetia.TaskStatus.Connect.ConstructionMode(bleSessionId))
                                (this as TelmetiaController).terminate()
                                return@subscribe
                            }
                            else -> {}
                        }
                        // WE HAVE FOUND THE DEVICE
                        rxDevice = bleClient.getBleDevice(macAddress)
                        setTaskStatusUpdate(Telmetia.TaskStatus.Connect.Connecting)
                    }

                    // The scan subscription itself sits in this composite, so clearing it stops
                    // scanning before the connection subscriptions are added.
                    compositeDisposable.clear()
                    // The state observer is attached first so the CONNECTED event raised while
                    // establishConnection runs is not missed.
                    rxDevice?.let {
                        setupDeviceStateObserver(it)
                        setupDeviceConnection(it)
                    }

                }
            }, { throwable ->
                cleanup()
                // cleanup completes the disconnect trigger and clears all subscriptions, so
                // nothing from the failed scan stays active.
                Logger.leaveBreadcrumb(throwable.message)
                Logger.error(throwable)
            }))
        return
    }

    /**
     * Connects straight to a known device, skipping the scan, serial match, unbonding and
     * lock-status checks, and fixes the security revision to REV_03.
     */
    fun connectToDevice(nativeBleDevice: BluetoothDevice) {
        try {
            deviceInfo.name = nativeBleDevice.name
            deviceInfo.securityRevision = SecurityRevision.REV_03

            if (disconnectTriggerSubject.hasComplete()) {
                disconnectTriggerSubject = PublishSubject.create()
            }

            val macAddress = nativeBleDevice.address
            rxDevice = bleClient.getBleDevice(macAddress)
            rxDevice?.let {
                setupDeviceStateObserver(it)
                setupDeviceConnection(it)
            }
            // Unlike the scan path, Connecting is reported only after the connection streams are
            // set up.
            setTaskStatusUpdate(Telmetia.TaskStatus.Connect.Connecting)

        } catch (e: Exception) {
            // Any exception here, including HbTelmetiaException from setupDeviceConnection, ends
            // in cleanup, and Connecting is not reported.
            Logger.error(e)
            cleanup()
        }
    }

    //
    // -------------------------------------------------------------
    //
    // MARK: - Search All Devices (NON-CONNECTABLE, FOR TELMETIA DATA COLLECTION)
    //
    // -------------------------------------------------------------
    //
    override fun searchAllDevices() {
        // Same readiness guard as searchAndConnectToDevice.
        if (bleClient.state != RxBleClient.State.READY) {
            setTaskStatusUpdate(getTaskStatusFromBleState(bleClient.state))
            return
        }

        if (disconnectTriggerSubject.hasComplete()) {
            disconnectTriggerSubject = PublishSubject.create()
        }

        // The composite is not cleared first, so this can run alongside an existing connection.
        // The timer ends the scan after 15000 ms, that is 15 seconds.
        compositeDisposable.add(scanObservable
            .takeUntil(Observable.timer(15000, TimeUnit.MILLISECONDS))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ scanResult ->
                val deviceSpecs = scanResult.scanRecord.manufacturerSpecificData.valueAt(0)
                // From a record of four or more bytes, index 1 and 2 select the ModelType and
                // index 3 the LockStatus; index 0 is not read. Byte.toInt() sign-extends, so a
                // byte of 0x80 or more arrives as a negative number.
                if (deviceSpecs.size < 4) return@subscribe
                // deviceFound is overwritten on every advertisement, including repeats from the
                // same lock. Manufacturer data shorter than 4 bytes is skipped above.
                deviceFound = DiscoveredAlDevice(
                    scanResult.bleDevice.name ?: "No name",
                    scanResult.scanRecord.getServiceData(GattServices.Telmetia.manufacturerID)?.toHexString()
                        ?: "Problem finding serial number",
                    ModelType.getModelType(deviceSpecs[1].toInt(), deviceSpecs[2].toInt()),
                    scanResult.rssi,
                    LockStatus.getLockStatus(deviceSpecs[3].toInt()),
                    scanResult.bleDevice.bluetoothDevice
                )
            }, { throwable: Throwable ->
                Logger.error(throwable)
            }))
        return
    }

    //
    // -------------------------------------------------------------
    //
    // MARK: - Reading Characteristics
    //
    // -------------------------------------------------------------
    //
    override fun read(uuid: UUID, callback: ReadCallback) {
        // When not connected, the callback is never called.
        if (!deviceInfo.isConnected) {
            return
        }

        // Subscribing to the shared connection reuses the cached link through ReplayingShare. A
        // failed read is only logged and the callback is not called.
        mConnectionObservable?.flatMapSingle { it.readCharacteristic(uuid) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bytes ->
                Logger.debug("${GattServices.getName(uuid)}[$uuid] > ${bytes.toHexString(true)}")
                callback.onReadSuccess(bytes)
            }, { Logger.error(it) })
    }

    private fun onError(throwable: Throwable) {
        Logger.error("read2 doOnError")
        Logger.error(throwable)
    }

    //
    // -------------------------------------------------------------
    //
    // MARK: - Writing Characteristics
    //
    // -------------------------------------------------------------
    //
    private fun write(uuid: UUID, data: ByteArray) {
        // A write while disconnected is dropped without any callback.
        if (!deviceInfo.isConnected) {
            return
        }

        mConnectionObservable?.flatMapSingle { it.writeCharacteristic(uuid, data) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->
                Logger.debug("${GattServices.getName(uuid)}[$uuid] < ${data.toHexString(true)}")
                // RxAndroidBle's writeCharacteristic emits the bytes that were written; those same
                // bytes reach WriteLoggingAction and then the manual callback.
                WriteLoggingAction(uuid, data, this).invoke(response)
                manualWriteCallback?.onWriteResponse(response)
            }, { Logger.error(it) })
    }

    override fun writeMessage(uuid: UUID, data: ByteArray) {
        write(uuid, data)
    }

    override fun writeMessage(uuid: UUID, data: ByteArray, callback: WriteResponseCallback) {
        // Replaces any earlier callback, so with overlapping writes only the latest callback gets
        // responses.
        manualWriteCallback = callback
        write(uuid, data)
    }

    /**
     * The RxAck indication is enabled before the write so the ack isn't missed. An active RxAck
     * subscriber is reused.
     */
    override fun writeMessageAuth(uuid: UUID, data: ByteArray) {
        // isDisposed != false is true both for null and for a disposed subscriber. For example, a
        // null rxAckDisposable gives null != false, which is true, so a new indication is set up.
        if (rxAckDisposable?.isDisposed != false) {
            // setIndication returns null before a connection exists. rxAckDisposable then stays
            // null and the next call tries again.
            rxAckDisposable = setIndication(GattServices.Data.RxAck, GattServices.getName(GattServices.Data.RxAck))?.also {
                compositeDisposable.add(it)
            }
        }
        write(uuid, data)
    }

    override fun cleanup() {
        // Completing the trigger first ends the connection through takeUntil, then the remaining
        // subscriptions are disposed. Completing an already completed PublishSubject does nothing.
        disconnectTriggerSubject.onComplete()
        clearSubscriptions()
    }

    /**
     * Empties the pending task queue before tearing down the connection.
     */
    private fun forceStop() {
        taskQueue.clear()
        cleanup()
    }

    fun clearSubscriptions() {
        // Uses clear, not dispose, so the composite keeps accepting subscriptions after a
        // reconnect.
        compositeDisposable.clear()
    }
    //
    // -------------------------------------------------------------
    //
    // MARK: - Observables (notification, indication)
    //
    // -------------------------------------------------------------
    //
    fun getNotificationObservable(characteristic: UUID): Observable<Timed<ByteArray>>? =
        mConnectionObservable
            ?.doOnNext {
                // Runs each time the shared connection is delivered to a new subscriber, because
                // ReplayingShare replays the cached connection.
                Logger.debug("${GattServices.getName(characteristic)}[$characteristic] > Notification observer has started")
            }
            ?.doOnDispose {
                // Runs when the subscriber is disposed, for example when compositeDisposable is
                // cleared.
                val message =
                    "${GattServices.getName(characteristic)}[$characteristic] > Notification observer has stopped"
                Logger.debug(message)
            }
            ?.flatMap { connection ->
                connection.setupNotification(
                    characteristic
                )
            }
            ?.flatMap { it }
            ?.timestamp()
            ?.observeOn(AndroidSchedulers.mainThread())

    /**
     * Same pipeline as getNotificationObservable but with setupIndication. The first flatMap
     * yields the inner value stream once indications are on, the second flattens it into values,
     * and timestamp wraps each value in Timed. Returns null while mConnectionObservable is null.
     */
    fun getIndicationObservable(characteristic: UUID): Observable<Timed<ByteArray>>? =
        mConnectionObservable
            ?.doOnNext {
                Logger.debug("${GattServices.getName(characteristic)}[$characteristic] > Indication observer has started")
            }
            ?.doOnDispose {
                val message =
                    "${GattServices.getName(characteristic)}[$characteristic] > Indication observer has stopped"
                Logger.debug(message)
            }
            ?.flatMap { connection -> connection.setupIndication(characteristic) }
            ?.flatMap { it }
            ?.timestamp()
            ?.observeOn(AndroidSchedulers.mainThread())

    //
    // -------------------------------------------------------------
    //
    // MARK: - Connect to Established Device
    //
    // -------------------------------------------------------------
    //
    private fun setupDeviceConnection(rxBleDevice: RxBleDevice) {
        // autoConnect false asks for a direct connection, with a 7-second timeout on the attempt.
        // takeUntil ties its life to the disconnect trigger, and ReplayingShare lets read, write
        // and the indication streams share the one connection.
        this.mConnectionObservable = rxBleDevice
            .establishConnection(false, Timeout(7, TimeUnit.SECONDS))
            .takeUntil(disconnectTriggerSubject)
            .compose(ReplayingShare.instance())

        val observable = mConnectionObservable
            ?: throw HbTelmetiaException("Failed to connect with schlageLock device")

        // This empty subscriber keeps the shared upstream connection open until the composite is
        // cleared or the trigger completes.
        compositeDisposable.add(observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Logger.error(it) }))

    }

    /**
     * Logs the discovered GATT services. The subscription is added to the composite so cleanup
     * ends it.
     */
    private fun debugGetCharacteristics(bleConnection: RxBleConnection) {
        compositeDisposable.add(bleConnection
            .discoverServices()
            .subscribe({ services ->
                Logger.debug(services.bluetoothGattServices.toString())
            }, { error ->
                Logger.error(error)
            })
        )
    }

    //
    // -------------------------------------------------------------
    //
    // MARK: - Operation Response Handling
    //
    // -------------------------------------------------------------
    //
    override fun setupDeviceNotifications() {
        // Uses the same guard as writeMessageAuth, so RxAck gets one subscriber whichever of the
        // two runs first.
        if (rxAckDisposable?.isDisposed != false) {
            rxAckDisposable = setIndication(GattServices.Data.RxAck, GattServices.getName(GattServices.Data.RxAck))?.also {
                compositeDisposable.add(it)
            }
        }
        // TxData uses notifications, while TxCrc, TxLength and IpAddress use indications. Each
        // subscription goes into the composite so cleanup disposes it.
        setIndication(GattServices.Data.TxCrc, GattServices.getName(GattServices.Data.TxCrc))?.let {
            compositeDisposable.add(it)
        }
        setNotification(GattServices.Data.TxData, GattServices.getName(GattServices.Data.TxData))?.let {
            compositeDisposable.add(it)
        }
        setIndication(GattServices.Data.TxLength, GattServices.getName(GattServices.Data.TxLength))?.let {
            compositeDisposable.add(it)
        }
        setIndication(GattServices.General.IpAddress, GattServices.getName(GattServices.General.IpAddress))?.let {
            compositeDisposable.add(it)
        }
    }

    private fun setupDeviceStateObserver(rxBleDevice: RxBleDevice) {
        // Every connection-state change is handled on the main thread. Errors are logged and end
        // the observation.
        compositeDisposable.add(rxBleDevice
            .observeConnectionStateChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onConnectionStateChange(it)
            }, { Logger.error(it) }))
    }

    private fun onConnectionStateChange(newState: RxBleConnection.RxBleConnectionState) {
        // deviceInfo records every state, including the transitional ones, but only CONNECTED and
        // DISCONNECTED change deviceState.
        deviceInfo.setConnectionState(newState)
        when (newState) {
            RxBleConnection.RxBleConnectionState.CONNECTED -> {
                deviceState = DeviceState.Connected
            }
            RxBleConnection.RxBleConnectionState.CONNECTING -> {
                Logger.debug("CONNECTING branch currently not necessary")
            }
            RxBleConnection.RxBleConnectionState.DISCONNECTED -> {
                // Completing the trigger ends the shared connection and its cached value.
                // Authentication is reset and rxDevice cleared, so a later scan must match and
                // check the lock again.
                disconnectTriggerSubject.onComplete()
                deviceInfo.isAuthenticated = false
                rxDevice = null
                deviceState = DeviceState.Disconnected
            }
            RxBleConnection.RxBleConnectionState.DISCONNECTING -> {
                Logger.debug("DISCONNECTING branch currently not necessary")
            }
        }
        val message = "New Connection State [${newState.toString()}]"
        Logger.debug(message)
    }

    /**
     * Returns null when no connection exists yet. Each notified value is passed by UUID to
     * handleResponse, and an error is logged with the given name and not retried.
     */
    private fun setNotification(characteristic: UUID, name: String): Disposable? =
        getNotificationObservable(characteristic)
            ?.subscribe({
                handleResponse(
                    characteristic,
                    it.value()
                )
            }, { Logger.error("$name > ${it.message}") })

    /**
     * Same as setNotification but over indications.
     */
    private fun setIndication(characteristic: UUID, name: String): Disposable? =
        getIndicationObservable(characteristic)
            ?.subscribe({
                handleResponse(
                    characteristic,
                    it.value()
                )
            }, { Logger.error("$name > ${it.message}") })

    /**
     * Each known UUID replaces its delegated property. For example, an RxAck indication becomes
     * the new rxAck, while a value from any other UUID is only logged.
     */
    private fun handleResponse(characteristic: UUID, message: ByteArray) {
        val printMessage = "${GattServices.getName(characteristic)}[$characteristic] > ${message.toHexString(true)}"
        Logger.debug(printMessage)
        when (characteristic) {
            (GattServices.Data.TxData) -> {
                txData = message
            }
            (GattServices.Data.RxAck) -> {
                rxAck = message
            }
            (GattServices.Data.TxCrc) -> {
                txCrc = message
            }
            (GattServices.Data.TxLength) -> {
                txLength = message
            }
            (GattServices.General.IpAddress) -> {
                ipAddress = message
            }
        }
    }

    /**
     * Maps each RxBleClient.State one to one. The when has no else branch, so a new enum value in
     * the library would stop this from compiling.
     */
    protected fun getTaskStatusFromBleState(state: RxBleClient.State): Telmetia.TaskStatus.BleState {
        return when (state) {
            RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> {
                Telmetia.TaskStatus.BleState.BluetoothNotAvailable
            }
            RxBleClient.State.BLUETOOTH_NOT_ENABLED -> {
                Telmetia.TaskStatus.BleState.BluetoothServiceNotEnabled
            }
            RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> {
                Telmetia.TaskStatus.BleState.LocationPermissionNotGranted
            }
            RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> {
                Telmetia.TaskStatus.BleState.LocationServiceNotEnabled
            }
            RxBleClient.State.READY -> {
                Telmetia.TaskStatus.BleState.Ready
            }
        }
    }
}
