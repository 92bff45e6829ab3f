/*
 * Models a refrigerator device with optional filter data and up to three compartment settings, and
 * turns it into an Android Parcel and back. The outer writeToParcel writes the device fields and
 * then hands off to RefrigeratorProperties, which hands off to Filter and RefrigeratorModule. Each
 * CREATOR reads the same fields in the same order as its writer, so a writer and its reader must
 * always change together. Nullable nested objects and hubType are preceded by an int flag, enums
 * are written as their name strings, and booleans are written as 0 or 1.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import ai.homebase.iot.domain.model.interfaces.IAppliance
import android.os.Parcel
import android.os.Parcelable

/**
 * The optional properties object holds the appliance details; when it is null, isQualified reports
 * false.
 */
data class LgRefrigerator(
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
    val properties: RefrigeratorProperties?
) : Device(), IAppliance {
    /**
     * Of these fields, only powerSave can change after construction; the filter and compartment
     * references are fixed.
     */
    data class RefrigeratorProperties(
        val filter: Filter? = null,
        val convertible: RefrigeratorModule? = null,
        val freezer: RefrigeratorModule? = null,
        val fridge: RefrigeratorModule? = null,
        var powerSave: Boolean
    ) : Parcelable {
        override fun describeContents() = 0

        // Each nullable part is preceded by a presence flag (1 = present, 0 = null)
        override fun writeToParcel(parcel: Parcel, flags: Int){
            // The write order is filter, convertible, freezer, fridge, then powerSave. The CREATOR
            // below reads them in exactly that order, so reordering either side shifts every field
            // after the change.
            filter?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

            convertible?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

            freezer?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

            fridge?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)

            // The reader treats any nonzero value as true, so only 0 gives false.
            parcel.writeInt(if (powerSave) 1 else 0)
        }

        /**
         * This is a plain class, not a data class, so equality is by identity. Two
         * RefrigeratorProperties holding equal-looking but separate modules therefore compare
         * unequal.
         */
        class RefrigeratorModule(
            var doorStatus: String,
            var maxTemperature: Int,
            var minTemperature: Int,
            var recommendedTemperature: Int,
            var targetTemperature: Int,
            var units: ClimateUnit,
            val type: ModuleType
        ) : Parcelable {
            /**
             * Returns true only for ClimateUnit.Fahrenheit; every other unit returns false.
             */
            fun isFahrenheit() = units == ClimateUnit.Fahrenheit

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The field order here must match the argument order in createFromParcel: door
                // status, max, min, recommended, target, units, type.
                parcel.writeString(doorStatus)
                parcel.writeInt(maxTemperature)
                parcel.writeInt(minTemperature)
                parcel.writeInt(recommendedTemperature)
                parcel.writeInt(targetTemperature)
                // Enums are written by name and restored with valueOf, which throws
                // IllegalArgumentException if the name is not a current constant, for example
                // after a constant is renamed.
                parcel.writeString(units.name)
                parcel.writeString(type.name)
            }

            companion object CREATOR : Parcelable.Creator<RefrigeratorModule> {
                override fun createFromParcel(parcel: Parcel): RefrigeratorModule {
                    // The !! reads assume the writer never stored a null string; all three strings
                    // come from non-null properties.
                    return RefrigeratorModule(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        ClimateUnit.valueOf(parcel.readString()!!),
                        ModuleType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<RefrigeratorModule?> {
                    return arrayOfNulls(size)
                }
            }

            enum class ModuleType {
                Fridge, Freezer, Convertible
            }
        }

        data class Filter(
            val filterStatus: String,
            val filterType: String,
            val lastReplaced: String,
            val operatingTime: Int,
            val units: String
        ) : Parcelable {
            /**
             * The match ignores case, so "HEALTHY" becomes "Good", while any other status, such as
             * "Replace", is returned unchanged.
             */
            fun getFilterStatusText() = if (filterStatus.equals("Healthy", true)) "Good" else filterStatus

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(filterStatus)
                parcel.writeString(filterType)
                parcel.writeString(lastReplaced)
                parcel.writeInt(operatingTime)
                parcel.writeString(units)
            }

            companion object CREATOR : Parcelable.Creator<Filter> {
                override fun createFromParcel(parcel: Parcel): Filter {
                    // The reads follow the write order: status, type, last replaced, operating
                    // time, units.
                    return Filter(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Filter?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RefrigeratorProperties> {
            override fun createFromParcel(parcel: Parcel): RefrigeratorProperties {
                // Each flag int is consumed before its object. On 0 the nested reader is skipped,
                // so the next readInt picks up the next flag. For example, a null filter followed
                // by a convertible reads 0, then 1, then the module fields.
                return RefrigeratorProperties(
                    if (parcel.readInt() == 0) null else Filter.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RefrigeratorModule.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RefrigeratorModule.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RefrigeratorModule.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RefrigeratorProperties?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only checks that properties exists; the filter or compartments inside it may still be null.
     */
    override fun isQualified(): Boolean {
        return properties != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(buildingId)
        parcel.writeString(deviceType.name)
        // Unlike hubType, spaceName and serialNumber are written with writeString directly, which
        // accepts null; they are read back without !!.
        hubType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(spaceName)
        parcel.writeString(label)
        parcel.writeString(serialNumber)
        parcel.writeString(name)
        parcel.writeString(deviceModel.name)
        // The reader restores this with != 0, matching the 1/0 written here.
        parcel.writeInt(if (shouldDisplay) 1 else 0)
        parcel.writeString(serviceProvider.name)
        properties?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<LgRefrigerator> {
        override fun createFromParcel(parcel: Parcel): LgRefrigerator {
            // The argument order mirrors writeToParcel field for field. A mismatch would feed
            // strings into the wrong fields or make valueOf throw.
            return LgRefrigerator(
                parcel.readString()!!,
                parcel.readInt(),
                DeviceType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                DeviceModel.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                ServiceProvider.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) RefrigeratorProperties.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LgRefrigerator?> {
            return arrayOfNulls(size)
        }
    }
}
