/*
 * Carries a device's thermostat policy settings as a Parcelable list.
 */
package ai.homebase.iot.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DevicePolicySettings(
    val thermostatPolicySettings: List<ThermostatPolicySetting>,
): Parcelable
