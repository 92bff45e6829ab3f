/*
 * Drives a washer control screen for an LgWasher that has a main module and an optional mini
 * module. init stores the device, service and user, pushes the initial state to the view, and
 * starts a one-minute countdown. The countdown lowers the main module's timeRemaining in place and
 * re-renders after each tick. Start, stop and power-off calls go through DeviceService on io
 * threads and are observed on the main thread; each result is written back into the washer's
 * properties before the view is redrawn. Every subscription sits in one CompositeDisposable that
 * onPause clears.
 */
package ai.homebase.iot.presentation.appliance.presenter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.WashingMachineModuleRequest
import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.network.response.PostAppliancePowerOff
import ai.homebase.auxiliary.network.response.PostWashingMachineMode
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.iot.presentation.appliance.fragment.IWasherControl
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Response

class WasherControlPresenter(val mView: IWasherControl) : IDeviceUpdate {
    /**
     * Copied from remoteControlEnabled in init and set to false after a successful power-off.
     */
    var isRemoteEnabled: Boolean = false
    lateinit var washer: LgWasher
    private lateinit var user: User
    private lateinit var deviceService: DeviceService
    private val compositeDisposal = CompositeDisposable()

    /**
     * Only an update whose id matches the current washer is applied. It re-runs the whole init
     * with the stored service and user, so an earlier init must have got past its null-properties
     * check.
     */
    override fun onDeviceUpdated(device: Device) {
        if (washer.id == device.id) {
            val washer = device as LgWasher
            init(washer, deviceService, user)
        }
    }

    /**
     * A null user stops here with nothing stored. washer is assigned before the properties check,
     * so the other methods can read it and leave through their own null-properties checks.
     */
    fun init(device: LgWasher, deviceService: DeviceService, user: User?) {
        if (user == null) {
            mView.onInvalidUser()
            return
        }

        washer = device
        if (device.properties == null) {
            return
        }

        this.deviceService = deviceService
        this.user = user
        isRemoteEnabled = device.properties.remoteControlEnabled

        mView.setupListeners()
        mView.setDeviceName(device.name)
        mView.setupDeviceViews(device.properties.isOn, device.properties.remoteControlEnabled)
        updateWasherState()
        updateMiniState()

        // Counts the main cycle's remaining minutes down once a minute until it reaches zero
        val disposable: Disposable = Observable.timer(1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .repeatUntil({ (device.properties.main.timeRemaining ?: 0) <= 0 })
            .observeOn(AndroidSchedulers.mainThread())
            .filter { (device.properties.main.timeRemaining ?: 0) > 0 }
            .subscribe({ _ ->
                val timeLeft = (device.properties.main.timeRemaining
                    ?: 0) - 1
                // The stop check reads (timeRemaining ?: 0) <= 0, so a time already at or below zero
                // also ends it. It runs after each one-minute tick, so 3 minutes left gives ticks setting 2,
                // 1, then 0, and the repeat ends.
                device.properties.main.timeRemaining = timeLeft
                // The decrement changes the shared device object, so this call recomputes the
                // shown minutes and finish time from the new value.
                updateWasherState()
            }, { Logger.error(it) })
        // Held in the composite so that onPause cancels the countdown together with any pending
        // requests.
        compositeDisposal.add(disposable)
    }

    fun onResume() {
        mView.updateParentSettings()
    }

    fun onPause() {
        // clear() cancels the timers and requests in flight and leaves the composite usable.
        compositeDisposal.clear()
    }

    /**
     * The mini dialogs need remote control enabled and the power on; otherwise the not-available
     * dialog is shown. IN_PROGRESS is the only state that offers stop, and states missing from the
     * list show no dialog at all.
     */
    fun onMiniWasherSelected() {
        val washer = this.washer
        if (washer.properties == null) {
            return
        }

        val miniWasherModule = washer.properties.mini ?: return

        if (washer.properties.remoteControlEnabled && washer.properties.isOn) {
            when (miniWasherModule.state) {
                "PAUSED" -> mView.showMiniWasherStartDialog()
                "STANDBY" -> mView.showMiniWasherStartDialog()
                "IN_PROGRESS" -> mView.showMiniWasherStopDialog()
                "ERROR" -> mView.showMiniWasherStartDialog()
                "SLEEP" -> mView.showMiniWasherStartDialog()
                "COMPLETED" -> mView.showMiniWasherStartDialog()
            }
        } else {
            mView.showMiniNotAvailableDialog()
        }
    }

    fun onStartStopWasherCycle(module: String) {
        // A null observable means there is nothing to send, either because properties are missing
        // or because the mini module is absent, so the tap is ignored.
        val observable = getWasherModuleObservable(module) ?: return

        if (washer.properties == null) {
            return
        }

        compositeDisposal.add(observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<PostWashingMachineMode>() {
                override fun onSuccess(body: PostWashingMachineMode) {
                    // The state returned by the server overwrites the module that was targeted,
                    // and only that module's view is redrawn.
                    when (module) {
                        "main" -> {
                            washer.properties
                                ?.main
                                ?.state = body.message.state
                            updateWasherState()
                        }
                        "mini" -> {
                            washer.properties
                                ?.mini
                                ?.state = body.message.state
                            updateMiniState()
                        }
                    }

                    // The message follows the returned state: IN_PROGRESS shows the start message,
                    // and any other state shows the stop message.
                    if (body.message.state == "IN_PROGRESS") {
                        mView.showStartCycleMessage()
                    } else {
                        mView.showStopCycleMessage()
                    }
                }

                override fun onFailure(error: APIError) {
                    // Only 428 is logged; the progress bar is hidden for every failure.
                    mView.hideProgressBar()
                    if (error.code == 428) {
                        Logger.error("Pre-requisites not met")
                    }
                }

                // The progress bar is hidden here as well, so both success and failure clear it.
                override fun onComplete() {
                    super.onComplete()
                    mView.hideProgressBar()
                }
            }))
    }

    fun onPowerOff() {
        val washer = this.washer
        if (washer.properties == null) {
            return
        }

        // Residents send actorId as the second argument. Every other actor type passes null there
        // and sends actorId as the third argument.
        val userRequest = when (user.actorType) {
            ActorType.Resident -> UserRequest(user.apiAccessToken, user.actorId)
            else -> UserRequest(user.apiAccessToken, null, user.actorId)
        }

        compositeDisposal.add(deviceService.postWashingMachinePowerOff(washer.id, userRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<PostAppliancePowerOff>() {
                // Only success is handled here. The server's isOn is stored, and the view is
                // refreshed with remote control shown as off.
                override fun onSuccess(body: PostAppliancePowerOff) {
                    washer.properties.isOn = body.response.isOn
                    mView.refreshWasherView(washer.properties.isOn, false)
                    isRemoteEnabled = false
                }
            }))
    }

    fun onActivityLogSelected() {
        mView.showActivityLog(washer)
    }

    fun onReportAProblem() {
        mView.showCreateMaintenance(washer)
    }

    /**
     * Whether to stop or start is decided from the module's current state: IN_PROGRESS sends stop,
     * and any other state sends start. For example, a main module in PAUSED sends
     * postWashingMachineStart. Any module string other than "main" is handled as the mini module.
     * Both calls send the same body of module and actorId.
     */
    private fun getWasherModuleObservable(module: String): Observable<Response<PostWashingMachineMode>>? {
        val washer = this.washer
        return if (washer.properties == null) {
            null
        } else if (module == "main") {
            if (washer.properties.main.state == "IN_PROGRESS") {
                // Only the main module shows a progress bar here: false before a stop and true
                // before a start.
                mView.showProgressBar(false)
                deviceService.postWashingMachineStop(
                    washer.id,
                    WashingMachineModuleRequest(
                        module,
                        user.actorId
                    )
                )
            } else {
                mView.showProgressBar(true)
                deviceService.postWashingMachineStart(
                    washer.id,
                    WashingMachineModuleRequest(
                        module,
                        user.actorId
                    )
                )
            }
        } else {
            // If there is no mini module, null is returned and the caller sends nothing.
            val miniWasherModule = washer.properties.mini ?: return null

            if (miniWasherModule.state == "IN_PROGRESS") {
                deviceService.postWashingMachineStop(
                    washer.id,
                    WashingMachineModuleRequest(
                        module,
                        user.actorId
                    )
                )
            } else {
                deviceService.postWashingMachineStart(
                    washer.id,
                    WashingMachineModuleRequest(
                        module,
                        user.actorId
                    )
                )
            }
        }
    }

    /**
     * Reports the main module's state to analytics and then chooses the view call. The timed views
     * are used only for IN_PROGRESS and PAUSED.
     */
    internal fun updateWasherState() {
        val washer = this.washer
        if (washer.properties == null) {
            return
        }

        val mainWasherModule = washer.properties.main

        // Only these three states are reported to analytics; other states report nothing.
        when (mainWasherModule.state) {
            "DISCONNECTED" -> HBAnalytics.Appliance.Washer.onStateChange(HBAnalytics.ApplianceState.Off)
            "IN_PROGRESS" -> HBAnalytics.Appliance.Washer.onStateChange(HBAnalytics.ApplianceState.Start)
            "PAUSED" -> HBAnalytics.Appliance.Washer.onStateChange(HBAnalytics.ApplianceState.Stop)
        }

        if (mainWasherModule.state == "IN_PROGRESS" || mainWasherModule.state == "PAUSED") {
            val timeRemaining = mainWasherModule.timeRemaining ?: 0
            val timeWithUnit =
                String.format(Locale.getDefault(), "%d %s", timeRemaining, mainWasherModule.timeRemainingUnit)
            // The finish time is the current time plus timeRemaining in minutes, whatever
            // timeRemainingUnit says. For example, 45 gives 45 * 60 * 1000 = 2,700,000 ms from
            // now, and a null value gives the current time.
            val finishTimeDate = Date(Date().time + timeRemaining * 60 * 1000)
            val finishTime = DateFormatUtil.getHourMinuteFromDate(finishTimeDate)

            if (mainWasherModule.state == "IN_PROGRESS") {
                mView.setWasherStateInProgress(
                    mod = mainWasherModule,
                    delay = timeWithUnit,
                    endTime = finishTime
                )
            } else {
                mView.setWasherStatePaused(
                    mod = mainWasherModule,
                    delay = timeWithUnit,
                    endTime = finishTime
                )
            }
        } else {
            // Every other state is passed to the view as its raw string.
            mView.setWasherState(mainWasherModule.state)
        }
    }

    /**
     * Does for the mini module what updateWasherState does for the main one. A missing mini module
     * hides its section.
     */
    internal fun updateMiniState() {
        val washer = this.washer
        if (washer.properties == null) {
            return
        }

        val miniWasherModule = washer.properties.mini
        if (miniWasherModule == null) {
            mView.hideMini()
            return
        }

        when (miniWasherModule.state) {
            "DISCONNECTED" -> HBAnalytics.Appliance.Washer.onMiniStateChange(HBAnalytics.ApplianceState.Off)
            "IN_PROGRESS" -> HBAnalytics.Appliance.Washer.onMiniStateChange(HBAnalytics.ApplianceState.Start)
            "PAUSED" -> HBAnalytics.Appliance.Washer.onMiniStateChange(HBAnalytics.ApplianceState.Stop)
        }

        // STANDBY and any state that is not listed both use the standby view. IN_PROGRESS is the
        // only state that computes a finish time, again treating timeRemaining as minutes.
        when (miniWasherModule.state) {
            "STANDBY" -> mView.setMiniStateStandBy()
            "IN_PROGRESS" -> {
                val miniWasherTimeRemaining = miniWasherModule.timeRemaining ?: 0
                val finishTimeDate = Date(Date().time + miniWasherTimeRemaining * 60 * 1000)
                val finishTime = DateFormatUtil.getHourMinuteFromDate(finishTimeDate)
                mView.setMiniStateInProgress(miniWasherModule, finishTime)
            }
            "COMPLETED" -> mView.setMiniStateComplete()
            else -> mView.setMiniStateStandBy()
        }
    }

}
