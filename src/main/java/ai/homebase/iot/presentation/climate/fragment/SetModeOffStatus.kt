/*
 * Shows the Off button loading while its request runs and stops it on any outcome; only success
 * hides the climate button's icons, where the other mode handlers show them.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.util.ApiResult

fun ClimateFragment.setModeOffStatus(status: ApiResult) {
	when (status) {
		is ApiResult.InProgress -> self.buttonOff.startLoading()
		is ApiResult.Failure -> self.buttonOff.stopLoading()
		is ApiResult.Success<*> -> {
			self.buttonOff.stopLoading()
			self.climateButton.hideIcons()
		}
	}
}
