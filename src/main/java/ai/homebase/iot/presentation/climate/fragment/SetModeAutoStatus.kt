/*
 * Shows the Auto button loading while its request runs and stops it on any outcome; only success
 * also reveals the climate button's icons.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.util.ApiResult

fun ClimateFragment.setModeAutoStatus(status: ApiResult) {
	when (status) {
		is ApiResult.InProgress -> self.buttonAuto.startLoading()
		is ApiResult.Failure -> self.buttonAuto.stopLoading()
		is ApiResult.Success<*> -> {
			self.buttonAuto.stopLoading()
			self.climateButton.showIcons()
		}
	}
}
