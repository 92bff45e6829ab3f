/*
 * Models a thermostat device that serves climate readings and setpoints through IClimateModel, and
 * writes itself to an Android Parcel by hand. The getters read from the nested properties object
 * and fall back to fixed defaults when it is null. The setters write into that object and do
 * nothing when it is null. The write and read code must handle the fields in exactly the same
 * order, presence flags included, because a Parcel stores only values in sequence and no field
 * names. Policy settings use the creator that @Parcelize generates, while the properties use their
 * own hand-written creator.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.ClimateFanSpeed
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import ai.homebase.iot.domain.model.interfaces.IClimateModel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Thermostat(override val id: String, override val buildingId: Int, override val deviceType: DeviceType,
                      override val hubType: HubType?, override val spaceName: String?, override val label: String,
                      override val serialNumber: String?, override var name: String, override val deviceModel: DeviceModel,
                      override val shouldDisplay: Boolean, override val serviceProvider: ServiceProvider,
                      val devicePolicySettings: List<ThermostatPolicySetting>?,
                      val properties: ThermostatProperties?) : Device(), IClimateModel
{
    // This model never reports humidity, so it is always null; fan speed comes from properties.
    override val humidity: Int?
        get() = null
    override val fanSpeed: ClimateFanSpeed?
        get() = properties?.fan

    // Returns true only when properties is present, because without them every reading below falls
    // back to a default value.
    override fun isQualified(): Boolean
    {
        return properties != null
    }

    // Stores the value as given, with no check against MIN_TEMPERATURE or MAX_TEMPERATURE.
    override fun setHeat(heatTemperature: Int)
    {
        properties?.heatTemperature = heatTemperature
    }

    override fun setCool(coolTemperature: Int)
    {
        properties?.coolTemperature = coolTemperature
    }

    override fun setMode(mode: ClimateMode)
    {
        properties?.mode = mode
    }

    override fun setFan(fanSpeed: ClimateFanSpeed)
    {
        properties?.fan = fanSpeed
    }

    override val units: ClimateUnit get()
    {
        // Falls back to Fahrenheit both when properties is null and when its units field is null.
        return properties?.units ?: ClimateUnit.Fahrenheit
    }

    override val mode: ClimateMode get()
    {
        return properties?.mode ?: ClimateMode.UNKNOWN
    }

    override val temperature: Int get()
    {
        // Returns -1 when properties is null, for example when isQualified() is false.
        return properties?.temperature ?: -1
    }

    override val heatTemperatureGoal: Int get()
    {
        return properties?.heatTemperature ?: -1
    }

    override val coolTemperatureGoal: Int get()
    {
        return properties?.coolTemperature ?: -1
    }

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // This order must match Creator.createFromParcel below step for step, or every later read
        // will be out of step.
        dest.writeString(this.id)
        dest.writeInt(this.buildingId)
        dest.writeString(this.deviceType.name)
        if (this.hubType != null)
        {
            dest.writeInt(1)
            // Enums go into the parcel by name and come back through valueOf, which throws when no
            // constant has that name.
            dest.writeString(this.hubType.name)
        }else{
            dest.writeInt(0)
        }

        // Parcel.writeString accepts null directly, so the nullable strings here need no presence
        // flag, unlike hubType.
        dest.writeString(this.spaceName)
        dest.writeString(this.label)
        dest.writeString(this.serialNumber)
        dest.writeString(this.name)
        dest.writeString(this.deviceModel.name)
        // The boolean is written as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (this.shouldDisplay) 1 else 0)
        dest.writeString(this.serviceProvider.name)
        if (this.devicePolicySettings != null)
        {
            dest.writeInt(1)
            // The count comes first, then each setting inline, so two settings give 1, 2, setting,
            // setting.
            dest.writeInt(this.devicePolicySettings.size)
            for (setting in this.devicePolicySettings)
            {
                setting.writeToParcel(dest, flags)
            }
        }
        else{
            dest.writeInt(0)
        }

        if (properties != null)
        {
            dest.writeInt(1)
            this.properties.writeToParcel(dest, flags)
        }else{
            dest.writeInt(0)
        }
    }

    // Holds the live state that the Thermostat setters change; the setpoints, fan and mode are var
    // for that reason.
    class ThermostatProperties(var coolTemperature: Int, var fan: ClimateFanSpeed?, var heatTemperature: Int, var mode: ClimateMode?,
                               var name: String, val onlineStatus: String,
                               val state: String, val temperature: Int,
                               val thermostatType: String,
                               val units: ClimateUnit?) : Parcelable
    {
        override fun describeContents(): Int = 0


        override fun writeToParcel(dest: Parcel, flags: Int)
        {
            dest.writeInt(this.coolTemperature)
            if(this.fan == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                // The !! is needed because Kotlin cannot smart cast a mutable var property; units
                // is a val and needs none.
                dest.writeString(this.fan!!.name)
            }

            dest.writeInt(this.heatTemperature)
            if(this.mode == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeString(this.mode!!.name)
            }
            dest.writeString(this.name)
            dest.writeString(this.onlineStatus)
            dest.writeString(this.state)
            dest.writeInt(this.temperature)
            dest.writeString(this.thermostatType)
            if(this.units == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeString(this.units.name)
            }
        }

        class Creator : Parcelable.Creator<ThermostatProperties> {
            override fun createFromParcel(source: Parcel): ThermostatProperties
            {
                // Named arguments are evaluated in the order they are written, and that order here
                // matches the write order.
                return ThermostatProperties(
                    coolTemperature = source.readInt(),
                    fan =  if(source.readInt() == 0) null else ClimateFanSpeed.valueOf(source.readString()!!),
                    heatTemperature =  source.readInt(),
                    mode =  if(source.readInt() == 0) null else ClimateMode.valueOf(source.readString()!!),
                    name = source.readString()!!,
                    onlineStatus = source.readString()!!,
                    state = source.readString()!!,
                    temperature = source.readInt(),
                    thermostatType = source.readString()!!,
                    units =  if(source.readInt() == 0) null else ClimateUnit.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ThermostatProperties?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ThermostatProperties> = Creator()
        }
    }

    class Creator : Parcelable.Creator<Thermostat>
    {
        override fun createFromParcel(source: Parcel): Thermostat
        {
            return Thermostat(
                id = source.readString()!!,
                buildingId = source.readInt(),
                deviceType = DeviceType.valueOf(source.readString()!!),
                hubType = if(source.readInt() == 0) null else HubType.valueOf(source.readString()!!),
                spaceName = source.readString(),
                label = source.readString()!!,
                serialNumber = source.readString(),
                name = source.readString()!!,
                deviceModel = DeviceModel.valueOf(source.readString()!!),
                shouldDisplay = source.readInt() != 0,
                serviceProvider = ServiceProvider.valueOf(source.readString()!!),
                devicePolicySettings = if(source.readInt() == 0) null else {
                    // A count of zero gives an empty list rather than null, since null has its own
                    // flag value.
                    val length = source.readInt()
                    val result = ArrayList<ThermostatPolicySetting>(length)
                    for (n in 0 until length) {
                        // parcelableCreator returns the creator that @Parcelize generates for
                        // ThermostatPolicySetting.
                        result.add(parcelableCreator<ThermostatPolicySetting>().createFromParcel(source))
                    }
                    result
                },
                properties = if(source.readInt() == 0) null else ThermostatProperties.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<Thermostat?> = arrayOfNulls(size)
    }

    companion object
    {
        // These are plain vals, so Java sees them through getters, unlike CREATOR, which is a
        // field.
        val MIN_TEMPERATURE = 55
        val MAX_TEMPERATURE = 85

        @JvmField
        val CREATOR: Parcelable.Creator<Thermostat> = Creator()
    }
}
