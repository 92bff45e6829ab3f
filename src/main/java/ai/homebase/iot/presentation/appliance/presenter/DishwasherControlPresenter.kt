/*
 * Presents an LgDishwasher on an IDishwasherControl view. init stores the device, wires listeners
 * and the name, renders its status, and starts a once-a-minute countdown of timeRemaining that
 * re-renders after each tick. onDeviceUpdated re-runs init when an update has the same id. onPause
 * disposes the subscription container and onResume replaces it, so a countdown started between
 * them is dropped at once.
 */
package ai.homebase.iot.presentation.appliance.presenter

import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDishwasher
import ai.homebase.iot.presentation.appliance.fragment.IDishwasherControl
import ai.homebase.iot.presentation.interfaces.IDeviceUpdate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DishwasherControlPresenter(val mView: IDishwasherControl) : IDeviceUpdate {

    override fun onDeviceUpdated(device: Device) {
        // Updates for other devices are ignored. A matching update replaces mDishwasher and
        // restarts the view setup.
        if (this.mDishwasher.id.equals(device.id)) {
            this.init(device as LgDishwasher)
        }
    }

    lateinit var mDishwasher: LgDishwasher
    private var compositeDisposable = CompositeDisposable()

    fun init(device: LgDishwasher) {
        mDishwasher = device

        val dishWasher = this.mDishwasher

        // mDishwasher is still replaced, so onActivityLogSelected and onReportAProblem also return
        // early.
        if (dishWasher.properties == null)
            return

        mView.setupListeners()
        mView.setDeviceName(mDishwasher.name)

        updateState()

        // Count the remaining time down once a minute until it reaches zero
        this.compositeDisposable.run {
            // The timer emits once after a minute and repeatUntil resubscribes until timeRemaining
            // is at most 0. For example, a value of 3 goes to 2, 1 and then 0, and the countdown
            // stops. A null value counts as 0, so the tick is filtered out and no repeat follows.
            add(Observable.timer(1, TimeUnit.MINUTES).subscribeOn(Schedulers.io())
                .repeatUntil { (dishWasher.properties!!.timeRemaining ?: 0) <= 0 }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { (dishWasher.properties!!.timeRemaining ?: 0) > 0 }
                .subscribe({
                    // The shared properties object is changed in place, so updateState and the
                    // repeat check both see the new value.
                    dishWasher.properties!!.timeRemaining = (dishWasher.properties!!.timeRemaining
                        ?: 0) - 1
                    updateState()
                }, { error ->
                    Logger.error(error)
                })
            )
        }
    }


    fun onResume() {
        mView.updateParentSettings()
        compositeDisposable = CompositeDisposable()
    }

    fun onPause() {
        // A disposed CompositeDisposable rejects later additions by disposing them, which is why
        // onResume creates a new one.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    internal fun updateState() {
        val properties = mDishwasher.properties ?: return
        // Any other state passes the state and door status to the view unchanged.
        if (properties.state == "IN_PROGRESS") {
            val time = String.format(
                Locale.getDefault(),
                "%d %s",
                properties.timeRemaining,
                properties.timeUnit
            )
            // timeRemaining is read as minutes here. For example, 45 adds 2,700,000 ms to the
            // current time.
            val endTime =
                Date(Date().time + (properties.timeRemaining ?: 0) * 60 * 1000)
            val readableTime = DateFormatUtil.getHourMinuteFromDate(endTime)
            mView.setStatusInProgress(readableTime, time)

        } else
            mView.setStatus(properties.state, properties.doorStatus)
    }


    fun onActivityLogSelected() {
        if (mDishwasher.properties == null)
            return

        mView.showActivityLog(mDishwasher)
    }

    fun onReportAProblem() {

        if (mDishwasher.properties == null)
            return

        mView.showCreateMaintenance(mDishwasher)
    }
}
