/*
 * Reflects a goal temperature request's status on the climate button's loading indicator, starting
 * it while in progress and stopping it once the request ends.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.ApiResult

class SetGoalTemperatureStatusListener(private val fragment: ClimateFragment) : (ApiResult) -> Unit {

	override fun invoke(status: ApiResult) {
		when (status) {
			is ApiResult.InProgress -> {
				fragment.self.climateButton.startLoading()
			}
			is ApiResult.Failure -> {
				// A failure banner is also shown, but only when the hosting activity implements
				// SnackBarMap.
				fragment.self.climateButton.stopLoading()
				(fragment.activity as? SnackBarMap)?.displayTopBanner("Failed to update temperature", true)
			}
			is ApiResult.Success<*> -> fragment.self.climateButton.stopLoading()
		}
	}
}
