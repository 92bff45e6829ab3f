/*
 * Defines an LG dryer device record that can be passed between Android components through a
 * Parcel. The outer writeToParcel and CREATOR.createFromParcel must handle fields in exactly the
 * same order, and the nested DryerProperties follows the same rule. Enum fields travel as their
 * names and are rebuilt with valueOf. Each nullable object is preceded by an int flag, 1 when
 * present and 0 when absent.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import ai.homebase.iot.domain.model.interfaces.IAppliance
import android.os.Parcel
import android.os.Parcelable

data class LgDryer(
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
    val properties: DryerProperties?
) : Device(), IAppliance, Parcelable {
    /**
     * The dryer counts as qualified only when it has a properties block, whatever its contents.
     */
    override fun isQualified() = properties != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(buildingId)
        parcel.writeString(deviceType.name)
        // The flag lets the reader skip the string; a null hubType writes only 0, so
        // createFromParcel returns null without calling HubType.valueOf.
        if (hubType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(hubType.name)
        }
        // These nullable strings need no flag because writeString accepts null and readString
        // gives it back.
        parcel.writeString(spaceName)
        parcel.writeString(label)
        parcel.writeString(serialNumber)
        parcel.writeString(name)
        parcel.writeString(deviceModel.name)
        parcel.writeInt(if (shouldDisplay) 1 else 0)
        parcel.writeString(serviceProvider.name)
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Properties are written inline, without a class name, so the reader must call
            // DryerProperties.CREATOR directly after seeing the 1 flag.
            properties.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    object States {

        /**
         * Constant names differ from their values in one case: COMPLETED_STATE holds END.
         */
        const val IN_PROGRESS_STATE = "IN_PROGRESS"

        const val COMPLETED_STATE = "END"

        const val ERROR_STATE = "ERROR"

        const val DISCONNECTED_STATE = "DISCONNECTED"

        const val PAUSED_STATE = "PAUSED"

        const val STANDBY_STATE = "STANDBY"
    }

    data class DryerProperties(
        var isOn: Boolean,
        var state: String,
        var timeRemaining: Int?,
        var timeRemainingUnits: String?,
        val remoteControlEnabled: Boolean
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<DryerProperties> {
            override fun createFromParcel(parcel: Parcel): DryerProperties {
                // Reads in the same order as writeToParcel below; state uses !!, so a null string
                // in that slot throws.
                return DryerProperties(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DryerProperties?>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isOn) 1 else 0)
            parcel.writeString(state)
            // For example, 30 minutes writes 1 then 30, while null writes only 0, and the reader
            // takes the second int only after a nonzero flag.
            if (timeRemaining == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(timeRemaining!!)
            }
            parcel.writeString(timeRemainingUnits)
            parcel.writeInt(if (remoteControlEnabled) 1 else 0)
        }

        override fun describeContents() = 0
    }

    companion object CREATOR : Parcelable.Creator<LgDryer> {
        /**
         * Arguments follow constructor order, matching writeToParcel; an enum name that matches no
         * constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = LgDryer(
            parcel.readString()!!,
            parcel.readInt(),
            DeviceType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) HubType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            DeviceModel.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            ServiceProvider.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) DryerProperties.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int) = arrayOfNulls<LgDryer?>(size)
    }
}
