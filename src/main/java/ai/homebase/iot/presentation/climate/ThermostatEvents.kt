/*
 * Events ClimateVM sends to its screen; the only one opens the schedule dialog.
 */
package ai.homebase.iot.presentation.climate

import ai.homebase.iot.domain.model.ThermostatPolicySetting

sealed class ThermostatEvents {
    data class OnShowThermostatScheduleDialog(val policySettings: List<ThermostatPolicySetting>): ThermostatEvents()
}
