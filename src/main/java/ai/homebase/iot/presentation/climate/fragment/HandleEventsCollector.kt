/*
 * Collects thermostat events for the climate fragment. It opens the custom schedule dialog for
 * that one event type and reports every non-null event to the view model as handled, including the
 * ones it ignores.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.iot.presentation.climate.ThermostatEvents

import kotlinx.coroutines.flow.FlowCollector

internal class HandleEventsCollector(private val climateFragment: ClimateFragment) : FlowCollector<ThermostatEvents?> {
    override suspend fun emit(event: ThermostatEvents?) {
        if (event == null) return
        if (event is ThermostatEvents.OnShowThermostatScheduleDialog) {
            climateFragment.showCustomScheduleDialog(event.policySettings)
        }
        climateFragment.viewModel.onEventHandled()
    }
}
