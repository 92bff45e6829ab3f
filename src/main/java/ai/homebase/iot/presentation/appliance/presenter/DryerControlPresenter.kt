/*
 * Presenter that connects an IDryerControl view to DeviceService for one LgDryer. init stores the
 * dryer, user and service and builds the view; onDeviceUpdated re-runs init when an update carries
 * the same id. Start/stop and power-off requests run on the io scheduler and are observed on the
 * main thread. Their results are copied into the cached dryer properties before updateViewStates
 * redraws the view. Requests are held in compositeDisposable, which onResume recreates and onPause
 * disposes. init must succeed before any other method, because the lateinit fields are read
 * without checks.
 */
package ai.homebase.iot.presentation.appliance.presenter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.network.response.PostAppliancePowerOff
import ai.homebase.auxiliary.network.response.PostDryerCycleResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.presentation.appliance.fragment.IDryerControl
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

class DryerControlPresenter(val mView: IDryerControl) : IDeviceUpdate {

    private lateinit var deviceService: DeviceService
    private lateinit var dryer: LgDryer
    private lateinit var user: User
    var isRemoteEnabled: Boolean = false
    private var compositeDisposable = CompositeDisposable()

    //region - IDeviceUpdate Method
    override fun onDeviceUpdated(device: Device) {
        // Compares with the dryer that init stored, so init must have run first. The cast assumes
        // a device with a matching id is an LgDryer.
        if (this.dryer.id == device.id) {
            val dryer = device as LgDryer
            val user = user
            // Runs the whole init again, so listeners and views are set up anew from the fresh
            // device data.
            init(dryer, deviceService, user)
        }
    }
    //endregion

    fun init(device: LgDryer, service: DeviceService, usr: User?) {
        // Returns before any field is assigned, so after a first call with a null user the
        // presenter stays uninitialized.
        if (usr == null) {
            mView.onInvalidUser()
            return
        }

        this.dryer = device
        // Missing properties or a missing flag count as remote control disabled.
        this.isRemoteEnabled = device.properties?.remoteControlEnabled ?: false
        this.user = usr
        this.deviceService = service
        mView.updateParentSettings()
        mView.setupListeners()
        mView.setupDeviceViews(this.dryer)
        updateViewStates()
    }

    //region - Lifecycle
    fun onResume() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // needed after onPause for new requests to run.
        compositeDisposable = CompositeDisposable()
    }

    fun onPause() {
        compositeDisposable.dispose()
    }
    //endregion

    //region User Events
    fun onActivityLogSelected() {
        mView.showActivityLog(dryer)
    }

    fun onReportAnIssue() {
        mView.showCreateMaintenance(dryer)
    }

    fun onStartStopButtonSelected() {
        // Start/stop is silently ignored while remote control is disabled.
        if (!isRemoteEnabled)
            return

        // Residents send actorId as the user id; every other actor type sends it as adminId.
        val request: UserRequest = if (user.actorType == ActorType.Resident) {
            UserRequest(user.apiAccessToken, user.actorId)
        } else {
            UserRequest(user.apiAccessToken, adminId = user.actorId)
        }

        // A dryer reported as "IN_PROGRESS" gets a stop request and showProgressBar(false). Any
        // other state, including null, gets a start request and showProgressBar(true).
        val observable = if (dryer.properties?.state == "IN_PROGRESS") {
            mView.showProgressBar(false)
            deviceService.postDryerStop(dryer.id, request)
        } else {
            mView.showProgressBar(true)
            deviceService.postDryerStart(dryer.id, request)
        }

        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PostDryerCycleResponse>() {
                    override fun onSuccess(body: PostDryerCycleResponse) {
                        val dryerProperty = dryer.properties ?: return
                        // Copies the new state and remaining time from the response into the
                        // cached properties, which refreshViews and updateViewStates then read.
                        dryer.properties?.state = body.response.state
                        dryer.properties?.timeRemaining = body.response.timeRemaining
                        dryer.properties?.timeRemainingUnits = body.response.timeRemainingUnit

                        mView.hideProgressBar()
                        mView.refreshViews(dryerProperty)
                        updateViewStates()
                    }

                    // Redraws from the unchanged cached state, so the view returns to its state
                    // before the tap.
                    override fun onFailure() {
                        super.onFailure()
                        mView.hideProgressBar()
                        updateViewStates()
                    }
                })
        )
    }

    /**
     * Unlike start/stop, power-off is sent whatever isRemoteEnabled holds.
     */
    fun onPowerOffSelected() {
        val request: UserRequest = if (user.actorType == ActorType.Resident) {
            UserRequest(user.apiAccessToken, user.actorId)
        } else {
            UserRequest(user.apiAccessToken, adminId = user.actorId)
        }

        compositeDisposable.add(
            deviceService.postDryerPowerOff(dryer.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribeWith(object : CallbackWrapper<PostAppliancePowerOff>() {
                    override fun onSuccess(body: PostAppliancePowerOff) {
                        super.onSuccess(body)
                        val dryerProperty = dryer.properties ?: return
                        dryer.properties?.isOn = body.response.isOn
                        dryer.properties?.state = body.response.state
                        // Remote control stays disabled until a later init reads the flag from the
                        // device properties again.
                        isRemoteEnabled = false
                        mView.refreshViews(dryerProperty)
                        updateViewStates()
                    }

                    // Failure is only logged, and the cached dryer state is left as it was.
                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        Logger.error(error.message)
                    }
                })
        )
    }
    //endregion

    private fun updateViewStates() {
        val props = dryer.properties ?: return
        // Only these three states send an analytics event. Because this runs on every init and
        // response, the same state can be reported more than once.
        when (props.state) {
            "IN_PROGRESS" -> HBAnalytics.Appliance.Dryer.onStateChange(HBAnalytics.ApplianceState.Start)
            "PAUSED" -> HBAnalytics.Appliance.Dryer.onStateChange(HBAnalytics.ApplianceState.Stop)
            "DISCONNECTED" -> HBAnalytics.Appliance.Dryer.onStateChange(HBAnalytics.ApplianceState.Off)
        }

        // Only a running or paused dryer gets finish-time and remaining-time labels.
        if (props.state == "IN_PROGRESS" || props.state == "PAUSED") {
            // For example, timeRemaining 25 with null units gives "25 minutes", and the finish
            // time is now plus 25 * 60 * 1000 = 1,500,000 ms.
            val remainingTime = props.timeRemaining ?: 0
            val remainingTimeLabel = String.format(
                Locale.getDefault(), "%d %s",
                remainingTime,
                props.timeRemainingUnits ?: "minutes"
            )

            // Estimated finish time, treating the remaining time as minutes
            val date = Date(Date().time + (remainingTime * 60 * 1000))
            val finishedTimeLabel = DateFormatUtil.getHourMinuteFromDate(date)
            mView.refreshViewState(props.state, finishedTimeLabel, remainingTimeLabel)
            return
        }

        // Every other state, including null, is passed on without time labels.
        mView.refreshViewState(props.state)
    }
}
