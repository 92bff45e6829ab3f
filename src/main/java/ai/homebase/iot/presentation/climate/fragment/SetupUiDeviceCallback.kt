/*
 * Handles the outcome of a device refresh: the swipe-to-refresh spinner is always cleared first. A
 * null device then shows a failure banner if the activity implements SnackBarMap, and any other
 * device refreshes the fragment's UI.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Device

class SetupUiDeviceCallback(private val fragment: ClimateFragment) : (Device?) -> Unit {

	override fun invoke(device: Device?) {
		fragment.self.swipeRefresh.isRefreshing = false
		when (device) {
			null -> (fragment.activity as? SnackBarMap)?.displayTopBanner(fragment.getString(R.string.failed_to_update_device), true)
			else -> fragment.refreshUi(device)
		}
	}
}
