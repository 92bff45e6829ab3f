/*
 * Drives the fan speed line's loading indicator from a fan speed request's status: it spins while
 * InProgress and stops on Failure or Success, with no other feedback.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.util.ApiResult

class SetFanSpeedStatusListener(private val fragment: ClimateFragment): (ApiResult) -> Unit {

	override fun invoke(status: ApiResult) {
		when (status) {
			is ApiResult.InProgress -> fragment.self.hbDeviceLineFanSpeed.startLoading()
			is ApiResult.Failure -> fragment.self.hbDeviceLineFanSpeed.stopLoading()
			is ApiResult.Success<*> -> fragment.self.hbDeviceLineFanSpeed.stopLoading()
		}
	}
}
