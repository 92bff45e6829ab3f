/*
 * A thermostat schedule entry whose Parcel code is generated by @Parcelize.
 */
package ai.homebase.iot.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ThermostatPolicySetting(val mode : String, var time : String,
                              val temperature: Int, var daysOfWeek: String) : Parcelable
