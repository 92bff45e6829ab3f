/*
 * Models a light as a parcelable Device whose optional properties hold its live state. The light
 * counts as qualified only when properties are present, and the on and off checks both read the
 * power level from those properties.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Light(
    override val id: String,
    override val buildingId: Int,
    override val deviceType: DeviceType,
    override val hubType: HubType?,
    override val spaceName: String?,
    override val label: String,
    override val serialNumber: String?,
    override var name: String,
    override val deviceModel: DeviceModel,
    override val shouldDisplay: Boolean,
    override val serviceProvider: ServiceProvider,
    val properties: LightProperties?,
) : Device(), Parcelable {

    override fun isQualified() = properties != null

    fun isOn() = properties?.isOn() ?: false
    /**
     * Null properties make isOn false and isOff true, so the two checks never agree for the same
     * light.
     */
    fun isOff() = properties?.isOn() == false || properties == null

    @Parcelize
    data class LightProperties(
        var brightness: Int,
        val bulbType: String,
        var dim: Int,
        var hue: Int,
        var intensity: Int,
        val kelvin: Int,
        var name: String,
        val onlineStatus: String,
        var power: Int,
        var saturation: Float,
        var isDimmable: Boolean,
    ) : Parcelable {

        /**
         * Any positive power means on, so power 1 is on while 0 or a negative value is off.
         */
        fun isOn() = power > 0
    }
}
