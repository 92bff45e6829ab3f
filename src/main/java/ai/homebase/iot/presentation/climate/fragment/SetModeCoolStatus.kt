/*
 * Shows the Cool button loading while its request runs and stops it on any outcome; only success
 * also reveals the climate button's icons.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.util.ApiResult

fun ClimateFragment.setModeCoolStatus(status: ApiResult) {
	when (status) {
		is ApiResult.InProgress -> self.buttonCool.startLoading()
		is ApiResult.Failure -> self.buttonCool.stopLoading()
		is ApiResult.Success<*> -> {
			self.buttonCool.stopLoading()
			self.climateButton.showIcons()
		}
	}
}
