/*
 * Keeps one thermostat device for a climate screen and sends the user's changes to mode, fan speed
 * and heat or cool goal through ThermostatRepository. init must run before any update. Each update
 * coroutine reads the current user from ApplicationManager and reports InProgress, then Success or
 * Failure, through the caller's status callback. On success it changes the device through
 * IClimateModel and posts the same instance again to deviceState. It also sends a schedule-dialog
 * event and turns a policy setting into a UiText line.
 */
package ai.homebase.iot.presentation.climate

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toAbrvDay
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.auxiliary.util.UiText
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.ThermostatPolicySetting
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.interfaces.IClimateModel
import ai.homebase.iot.domain.repository.ThermostatRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

class ClimateVM @Inject constructor(private val appManager: ApplicationManager, private val thermostatRepository: ThermostatRepository) : EventViewModel<ThermostatEvents>() {
    /**
     * Observers get the same Device object again after each successful change, not a copy.
     */
    val deviceState: MutableLiveData<Device> = MutableLiveData()
    /**
     * Set only by init; calling any update first throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    fun init(device: Device, user: User) {
        deviceState.value = device
        this.device = device
    }

    fun updateMode(mode: ClimateMode, status: (ApiResult) -> Unit) {
        viewModelScope.launch {
            // With no user, the coroutine ends before calling status, so the caller gets no
            // callback at all.
            val user = appManager.user ?: return@launch
            status(ApiResult.InProgress)
            val result = thermostatRepository.postClimateMode(user, device.id, mode)
            // Any ResultWrapper other than Success counts as a failure.
            if (result is ResultWrapper.Success) {
                HBAnalytics.Climate.onModeChange(true)
                // Here the callback runs before the device and deviceState change, while
                // updateFanSpeed changes the device first.
                status(ApiResult.Success(Unit))
                (device as IClimateModel).setMode(mode)
                deviceState.value = device
            } else {
                HBAnalytics.Climate.onModeChange(false)
                status(ApiResult.Failure())
            }
        }
    }

    fun updateFanSpeed(fanSpeed: ClimateFanSpeed, status: (ApiResult) -> Unit) {
        viewModelScope.launch {
            val user = appManager.user ?: return@launch
            status(ApiResult.InProgress)
            val result = thermostatRepository.postClimateFanSpeed(user, device.id, fanSpeed)
            // The device must implement IClimateModel, or the cast on the next line throws
            // ClassCastException.
            if (result is ResultWrapper.Success) {
                (device as IClimateModel).setFan(fanSpeed)
                deviceState.value = device
                status(ApiResult.Success(Unit))
            } else {
                status(ApiResult.Failure())
            }
        }
    }

    fun updateTemperature(newTemp: Int, mode: ClimateMode, status: (ApiResult) -> Unit) {
        viewModelScope.launch {
            val user = appManager.user ?: return@launch
            // Only Heat and Cool have a goal endpoint; for other modes no request is made and
            // status is never called.
            when (mode) {
                ClimateMode.Heat -> {
                    status(ApiResult.InProgress)
                    val result = thermostatRepository.postClimateHeatGoal(user, device.id, newTemp)
                    if (result is ResultWrapper.Success) {
                        HBAnalytics.Climate.onTemperatureChange(true)
                        (device as IClimateModel).setHeat(newTemp)
                        deviceState.value = device
                        status(ApiResult.Success(Unit))
                    } else {
                        HBAnalytics.Climate.onTemperatureChange(false)
                        status(ApiResult.Failure())
                    }
                }
                ClimateMode.Cool -> {
                    status(ApiResult.InProgress)
                    val result = thermostatRepository.postClimateCoolGoal(user, device.id, newTemp)
                    if (result is ResultWrapper.Success) {
                        HBAnalytics.Climate.onTemperatureChange(true)
                        (device as IClimateModel).setCool(newTemp)
                        deviceState.value = device
                        status(ApiResult.Success(Unit))
                    } else {
                        HBAnalytics.Climate.onTemperatureChange(false)
                        status(ApiResult.Failure())
                    }
                }
                else -> {
                    // other modes have no temperature goal to update
                }
            }
        }
    }

    /**
     * Sent from viewModelScope, so the send is cancelled if the ViewModel is cleared.
     */
    fun showThermostatScheduleDialog(policySettings: List<ThermostatPolicySetting>) {
        viewModelScope.launch {
            sendEvent(ThermostatEvents.OnShowThermostatScheduleDialog(policySettings))
        }
    }

    fun buildAutomationItem(setting: ThermostatPolicySetting): UiText {
        val modeItem = ClimateMode.getModeFromString(setting.mode)

        // For example, Heat at 68 gives "Heat," and "68°F", while Off gives "Off" and an empty
        // temperature.
        var mode = modeItem.value.capitalize()
        var temperature = ""

        if (modeItem != ClimateMode.Off) {
            mode += ","
            temperature = "${setting.temperature}°F"
        }

        // The stored time is parsed with the hour-minute-second pattern and reformatted with the
        // hour-minute pattern.
        var time = setting.time.toDate(DateFormats.HourMinuteSecond.value).formatTo(DateFormats.HourMinuteToD.value)
        var formatedDays = ""

        //convert the days of the week into abbreviation and append them to the returned string
        for (day in setting.daysOfWeek.split(",")) {
            // Each part of the comma-separated list is trimmed and abbreviated, then wrapped as "
            // X,", so the result keeps a leading space; an empty daysOfWeek still yields one
            // abbreviated empty entry.
            formatedDays += " " + day.trim().toAbrvDay() + ","
        }
        //remove the last ","
        formatedDays = formatedDays.dropLast(1)

        // The four arguments fill the resource's placeholders in this order: mode, temperature,
        // time, days.
        return UiText.Resource(R.string.formatted_schedule_item, mode, temperature, time, formatedDays)
    }
}
