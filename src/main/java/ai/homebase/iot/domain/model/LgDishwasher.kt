/*
 * Models a dishwasher device, with optional status properties, and converts it and its nested
 * properties to and from an Android Parcel. Each Parcel constructor reads values in exactly the
 * order writeToParcel writes them. Before each nullable value that is not a plain string, an int
 * flag of 0 or 1 says whether the value follows. The nested properties are written inline inside
 * the outer parcel, so the outer reader passes the same Parcel to the nested creator.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import ai.homebase.iot.domain.model.interfaces.IAppliance
import android.os.Parcel
import android.os.Parcelable

data class LgDishwasher(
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
    val properties: DishWasherProperties?
) : Device(), IAppliance, Parcelable {
    /**
     * A device is qualified only when it has properties, so a dishwasher built without status data
     * returns false.
     */
    override fun isQualified(): Boolean {
        return properties != null
    }

    object States {
        const val ERROR_STATE = "ERROR"
        /**
         * The completed state has the raw code "END", not "COMPLETED".
         */
        const val COMPLETED_STATE = "END"
        const val IN_PROGRESS_STATE = "IN_PROGRESS"
        const val STANDBY_STATE = "STANDBY"
        const val PAUSED_STATE = "PAUSED"
        const val DISCONNECTED_STATE = "DISCONNECTED"
    }

    data class DishWasherProperties(
        val delayStart: Int,
        val descriptiveState: String,
        val doorStatus: String?,
        val mode: String,
        val rinseAgentSetting: Int,
        val softeningLevel: Int,
        val state: String,
        var timeRemaining: Int?,
        val timeUnit: String?,
    ) : Parcelable {
        /**
         * The non-null strings use !!, so a parcel that holds null in those slots throws
         * NullPointerException. For timeRemaining, a flag of 0 gives null, while a flag of 1
         * followed by 45 gives 45.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(delayStart)
            parcel.writeString(descriptiveState)
            parcel.writeString(doorStatus)
            parcel.writeString(mode)
            parcel.writeInt(rinseAgentSetting)
            parcel.writeInt(softeningLevel)
            parcel.writeString(state)
            // A nullable Int has no null marker in a parcel, so a flag comes first. Writing only 0
            // for null keeps the reader from taking the next field as a value.
            if (timeRemaining == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(checkNotNull(timeRemaining))
            }
            parcel.writeString(timeUnit)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DishWasherProperties> {
            override fun createFromParcel(parcel: Parcel): DishWasherProperties {
                return DishWasherProperties(parcel)
            }

            override fun newArray(size: Int): Array<DishWasherProperties?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Enums are rebuilt with valueOf from their stored names, so a name missing from the enum
     * throws IllegalArgumentException. The hubType and properties values are each read only after
     * a presence flag of 1.
     */
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() == 0) null else DishWasherProperties.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(buildingId)
        parcel.writeString(deviceType.name)
        if (hubType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(hubType.name)
        }
        parcel.writeString(spaceName)
        parcel.writeString(label)
        parcel.writeString(serialNumber)
        parcel.writeString(name)
        parcel.writeString(deviceModel.name)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (shouldDisplay) 1 else 0)
        parcel.writeString(serviceProvider.name)
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The properties are written inline into the same parcel, which matches the direct
            // call to DishWasherProperties.CREATOR in the Parcel constructor.
            properties.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild instances, and newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LgDishwasher> {
        override fun createFromParcel(parcel: Parcel): LgDishwasher {
            return LgDishwasher(parcel)
        }

        override fun newArray(size: Int): Array<LgDishwasher?> {
            return arrayOfNulls(size)
        }
    }
}
