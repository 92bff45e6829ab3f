/*
 * Builds a comma-separated summary of a climate shortcut from its mode, target temperature and fan
 * speed.
 */
package ai.homebase.iot.presentation.climate

import ai.homebase.iot.domain.helpers.ClimateShortCutSetting
import ai.homebase.iot.domain.model.enums.ClimateMode

object ClimateSettingService {
    fun getDescription(settings: ClimateShortCutSetting, degreeStr: String): String {
        val modeStr = settings.mode.name
        // Auto and Off drop goal and speed, so Auto yields just "Auto", while mode Cool, goal 22
        // and degreeStr "°" yield "Cool, 22°, " followed by the fan speed.
        val goalStr = if (settings.mode == ClimateMode.Auto || settings.mode == ClimateMode.Off) {
            null
        } else {
            "${settings.goal}$degreeStr"
        }
        val speedStr = if (settings.mode == ClimateMode.Auto || settings.mode == ClimateMode.Off) {
            null
        } else {
            settings.fanSpeed
        }

        // A null fan speed is skipped by listOfNotNull.
        return listOfNotNull(modeStr, goalStr, speedStr).joinToString()
    }
}
