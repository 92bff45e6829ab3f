/*
 * Collects a climate shortcut's mode, temperature and fan speed step by step. It then publishes
 * them through climateSetting as a result tagged with the shortcut type. setShortcutType should be
 * called first, because it sets the type and clears earlier choices.
 */
package ai.homebase.iot.presentation.climate

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.iot.domain.helpers.ClimateShortCutSetting
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

class ClimateShortcutSetupVM @Inject constructor() : BaseVM() {

    enum class ShortcutType {
        Home,
        Away,
        Night
    }

    /**
     * Lateinit: calling setupComplete with a mode set but before setShortcutType throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shortcutType: ShortcutType
    private var mode: ClimateMode? = null
    private var fanSpeed: ClimateFanSpeed? = null
    /**
     * Stays 0 when never set, and 0 is then passed on as the goal.
     */
    private var temperature: Int = 0

    val climateSetting = MutableLiveData<ClimateSetupResult>()

    fun getMode(): ClimateMode? = mode

    fun setMode(mode: ClimateMode) {
        this.mode = mode
    }

    fun setTemperature(temp: Int) {
        temperature = temp
    }

    fun setFanSpeed(fanSpeed: ClimateFanSpeed) {
        this.fanSpeed = fanSpeed
    }

    fun setupComplete() {
        if (mode == null) {
            // Observers receive null when no mode was chosen.
            climateSetting.value = null
            return
        }

        val setting = ClimateShortCutSetting(mode!!, temperature, fanSpeed)
        climateSetting.value = ClimateSetupResult(shortcutType, setting)
    }

    fun setShortcutType(type: ShortcutType) {
        shortcutType = type

        // Reset so choices made for a previous shortcut do not leak into this one.
        mode = null
        temperature = 0
        fanSpeed = null
    }

    data class ClimateSetupResult(val type: ShortcutType, val settings: ClimateShortCutSetting)
}
