/*
 * Holds one climate shortcut: a mode, an integer goal and an optional fan speed.
 */
package ai.homebase.iot.domain.helpers

import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode

class ClimateShortCutSetting(
    val mode: ClimateMode,
    val goal: Int,
    val fanSpeed: ClimateFanSpeed?
)
