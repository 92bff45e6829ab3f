/*
 * Groups the optional home, away and night climate shortcut settings.
 */
package ai.homebase.iot.domain.helpers

class ClimateShortCuts(
    var home: ClimateShortCutSetting? = null,
    var away: ClimateShortCutSetting? = null,
    var night: ClimateShortCutSetting? = null,
)
