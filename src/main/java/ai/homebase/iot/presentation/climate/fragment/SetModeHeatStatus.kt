/*
 * Shows the Heat button loading while its request runs and stops it on any outcome; only success
 * also reveals the climate button's icons.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.util.ApiResult

fun ClimateFragment.setModeHeatStatus(status: ApiResult) {
	when (status) {
		is ApiResult.InProgress -> self.buttonHeat.startLoading()
		is ApiResult.Failure -> self.buttonHeat.stopLoading()
		is ApiResult.Success<*> -> {
			self.buttonHeat.stopLoading()
			self.climateButton.showIcons()
		}
	}
}
