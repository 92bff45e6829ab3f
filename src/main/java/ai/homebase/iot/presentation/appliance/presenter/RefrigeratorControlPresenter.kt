/*
 * Presenter for a refrigerator control screen. It keeps the user, the device and the service that
 * init stores, and turns the device's properties into calls on the view. Selection handlers open a
 * temperature picker for one compartment. The save methods post the chosen temperature on an IO
 * thread, handle the reply on the main thread, copy the confirmed target back into the model and
 * re-render. Requests are tracked in a CompositeDisposable that onPause disposes and onResume
 * replaces, and init must succeed before any other method runs, since the fields are lateinit.
 */
package ai.homebase.iot.presentation.appliance.presenter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.RefrigeratorTemperatureRequest
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.presentation.appliance.fragment.IRefrigeratorControl
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RefrigeratorControlPresenter(val mView: IRefrigeratorControl) : IDeviceUpdate {

    private lateinit var deviceService: DeviceService
    lateinit var refrigerator: LgRefrigerator
    private lateinit var user: User
    /**
     * Replaced in onResume because a disposed CompositeDisposable disposes anything added to it
     * later, so a save started between onPause and the next onResume is cancelled at once.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Re-runs init only for an update whose id matches the current device, reusing the stored user
     * and service; it needs a prior successful init, and the update must be an LgRefrigerator or
     * the cast throws.
     */
    override fun onDeviceUpdated(device: Device) {
        if (refrigerator.id == device.id) {
            init(user, device as LgRefrigerator, deviceService)
        }
    }

    /**
     * With a null user the view is told and nothing is stored, so listeners are not set up and the
     * lateinit fields stay unset.
     */
    fun init(user: User?, device: Device, service: DeviceService) {
        if (user == null) {
            mView.onInvalidUser()
            return
        }
        this.user = user
        this.refrigerator = device as LgRefrigerator
        this.deviceService = service

        // Listeners are set up before the first render, and again on each matching onDeviceUpdated
        // since that path calls init.
        mView.setupListeners(refrigerator)

        refreshViews(refrigerator)
    }

    fun onResume() {
        disposable = CompositeDisposable()
        mView.updateParentSettings()
    }

    fun onPause() {
        disposable.dispose()
    }

    fun onFridgeTemperatureSelected() {
        refrigerator.properties?.fridge?.let { mView.startTemperaturePicker(it) }
    }

    fun onFreezerTemperatureSelected() {
        refrigerator.properties?.freezer?.let { mView.startTemperaturePicker(it) }
    }

    /**
     * On a unit with both compartments, the fridge's picker wins; with neither, nothing happens.
     */
    fun onSingleTemperatureSelected() {
        val fridge = refrigerator.properties?.fridge
        val freezer = refrigerator.properties?.freezer
        when {
            fridge != null -> mView.startTemperaturePicker(fridge)
            freezer != null -> mView.startTemperaturePicker(freezer)
        }
    }

    fun onConvertibleTemperatureSelected() {
        refrigerator.properties?.convertible?.let { mView.startTemperaturePicker(it) }
    }

    fun onActivityLogSelected() {
        mView.startActivityLog(refrigerator)
    }

    fun onReportAnIssueSelected() {
        mView.startReportIssue()
    }

    /**
     * Returns quietly, with no progress bar, when the device has no fridge compartment.
     */
    fun saveUpdatedFridgeTemperature(temperature: Int) {
        val fridge = refrigerator.properties?.fridge ?: return

        mView.showProgressBar(fridge)

        // Residents pass actorId as the fourth positional argument, while any other actor type
        // sends it as managerId instead.
        val temperatureRequest =
            if (this.user.actorType == ActorType.Resident) {
                RefrigeratorTemperatureRequest(temperature, fridge.units.name, "Fridge", this.user.actorId)
            } else {
                RefrigeratorTemperatureRequest(temperature, fridge.units.name, "Fridge", managerId = this.user.actorId)
            }
        // A reply with a body counts as success, and the target is taken from the server's message
        // rather than the requested value. For example, a request for 3 that comes back as 4 shows
        // 4. A null body is reported as a failure, and the progress bar is hidden on every path,
        // errors included.
        val setRefrigeratorTemperature = deviceService.postRefrigeratorModuleTemperature(refrigerator.id, temperatureRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    val body = it.body()
                    if (body != null) {
                        HBAnalytics.Appliance.Refrigerator.onTemperatureChange(HBAnalytics.StatusResult.Success)
                        fridge.targetTemperature = body.message.targetTemperature
                        refreshViews(refrigerator)
                        mView.showSettingUpdate(fridge)
                    } else {
                        HBAnalytics.Appliance.Refrigerator.onTemperatureChange(HBAnalytics.StatusResult.Fail)
                        mView.showSettingsUpdatedFailure()
                    }
                    mView.hideProgressBar(fridge)
                },
                {
                    Logger.error(it)
                    mView.showSettingsUpdatedFailure()
                    mView.hideProgressBar(fridge)
                })
        disposable.add(setRefrigeratorTemperature)
    }

    /**
     * Same flow as saveUpdatedFridgeTemperature, but for the freezer compartment, labelled
     * "Freezer" and reported under the Freezer analytics.
     */
    fun saveUpdatedFreezerTemperature(temperature: Int) {
        val freezer = refrigerator.properties?.freezer ?: return

        mView.showProgressBar(freezer)

        val temperatureRequest =
            if (this.user.actorType == ActorType.Resident) {
                RefrigeratorTemperatureRequest(temperature, freezer.units.name, "Freezer", this.user.actorId)
            } else {
                RefrigeratorTemperatureRequest(temperature, freezer.units.name, "Freezer", managerId = this.user.actorId)
            }
        val setRefrigeratorTemperature =
            deviceService.postRefrigeratorModuleTemperature(refrigerator.id, temperatureRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val body = it.body()
                if (body != null) {
                    HBAnalytics.Appliance.Freezer.onTemperatureChange(HBAnalytics.StatusResult.Success)
                    freezer.targetTemperature = body.message.targetTemperature
                    refreshViews(refrigerator)
                    mView.showSettingUpdate(freezer)
                } else {
                    HBAnalytics.Appliance.Freezer.onTemperatureChange(HBAnalytics.StatusResult.Fail)
                    mView.showSettingsUpdatedFailure()
                }
                mView.hideProgressBar(freezer)
            },
                    {
                        Logger.error(it)
                        mView.showSettingsUpdatedFailure()
                        mView.hideProgressBar(freezer)
                    })
        disposable.add(setRefrigeratorTemperature)
    }

    /**
     * Same flow for the convertible compartment, labelled "Convertible" and reported under the
     * Convertible analytics.
     */
    fun saveUpdatedConvertibleTemperature(temperature: Int) {
        val convertible = refrigerator.properties?.convertible ?: return

        mView.showProgressBar(convertible)

        val temperatureRequest =
            if (this.user.actorType == ActorType.Resident) {
                RefrigeratorTemperatureRequest(temperature, convertible.units.name, "Convertible", this.user.actorId)
            } else {
                RefrigeratorTemperatureRequest(temperature, convertible.units.name, "Convertible", managerId = this.user.actorId)
            }
        val setRefrigeratorTemperature =
            deviceService.postRefrigeratorModuleTemperature(refrigerator.id, temperatureRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val body = it.body()
                if (body != null) {
                    HBAnalytics.Appliance.Convertible.onTemperatureChange(HBAnalytics.StatusResult.Success)
                    convertible.targetTemperature = body.message.targetTemperature
                    refreshViews(refrigerator)
                    mView.showSettingUpdate(convertible)
                } else {
                    HBAnalytics.Appliance.Convertible.onTemperatureChange(HBAnalytics.StatusResult.Fail)
                    mView.showSettingsUpdatedFailure()
                }
                mView.hideProgressBar(convertible)
            },
                    {
                        Logger.error(it)
                        mView.showSettingsUpdatedFailure()
                        mView.hideProgressBar(convertible)
                    })
        disposable.add(setRefrigeratorTemperature)
    }

    /**
     * With null properties, nothing is rendered, not even the device name.
     */
    fun refreshViews(device: LgRefrigerator) {
        val properties = device.properties ?: return
        mView.setDeviceName(device.name)
        mView.setViewState(device.properties!!)

        // A unit without both a fridge and a freezer shows a single temperature control
        val isSingleDoor = properties.freezer == null || properties.fridge == null

        // For example, a unit with a fridge but no freezer gets refreshFridge(fridge, true), and
        // refreshFreezer is skipped.
        properties.fridge?.let {
            mView.refreshFridge(it, isSingleDoor)
        }

        properties.freezer?.let {
            mView.refreshFreezer(it, isSingleDoor)
        }

        // The convertible and filter sections are refreshed whenever they are present, independent
        // of the single-door flag.
        properties.convertible?.let {
            mView.refreshConvertible(it)
        }

        properties.filter?.let {
            mView.refreshFilterStatus(it)
        }
    }
}
