/*
 * LgWasher describes a washer appliance as a Device whose data can be written to and rebuilt from
 * an Android Parcel. Writing starts in LgWasher.writeToParcel, which writes its own fields and
 * then hands the same parcel to WasherProperties. WasherProperties in turn writes its flags and
 * one or two WasherModule entries. Each CREATOR reads the values back in exactly the order they
 * were written, so any change to a writeToParcel method must be mirrored in its matching
 * createFromParcel. A nullable nested value is preceded by an int flag, 1 when present and 0 when
 * absent.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider
import ai.homebase.iot.domain.model.interfaces.IAppliance
import android.os.Parcel
import android.os.Parcelable

data class LgWasher(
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
    val properties: WasherProperties?
) : Device(), IAppliance, Parcelable {
    /**
     * A washer rebuilt from a parcel whose properties flag was 0 comes back with null properties,
     * so it reports false here.
     */
    override fun isQualified(): Boolean
        = properties != null

    data class WasherProperties(
        var isOn: Boolean,
        var main: WasherModule,
        var mini: WasherModule?,
        val remoteControlEnabled: Boolean,
    ) : Parcelable {
        data class WasherModule(
            val descriptiveState: String,
            var state: String,
            var timeRemaining: Int?,
            val timeRemainingUnit: String?,
        ) : Parcelable {
            override fun describeContents() = 0

            /**
             * A non-null timeRemaining of 45 is written as 1 then 45, while null is written as a
             * single 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(this@WasherModule.descriptiveState)
                    writeString(this@WasherModule.state)
                    // Presence flag, followed by the value only when it is set
                    val timeRemaining = this@WasherModule.timeRemaining
                    if (timeRemaining == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(timeRemaining)
                    }
                    writeString(this@WasherModule.timeRemainingUnit)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WasherModule> =
                    object : Parcelable.Creator<WasherModule> {
                        // Values are read in the same order writeToParcel wrote them, and nothing
                        // records where one value ends, so a mismatch shifts every later read. The
                        // two !! calls throw if a string slot holds null.
                        override fun createFromParcel(parcel: Parcel): WasherModule {
                            return WasherModule(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                if (parcel.readInt() != 0) parcel.readInt() else null,
                                parcel.readString(),
                            )
                        }

                        override fun newArray(size: Int): Array<WasherModule?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are stored as ints 1 or 0. main is non-null, so it is written with no presence
         * flag, while mini is preceded by one.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(if (this@WasherProperties.isOn) 1 else 0)
                // The module's fields go straight into this parcel between the isOn int and the
                // mini flag, so the reader must use WasherModule.CREATOR at exactly this point.
                this@WasherProperties.main.writeToParcel(this, flags)
                writeInt(if (this@WasherProperties.mini != null) 1 else 0)
                this@WasherProperties.mini?.writeToParcel(this, flags)
                writeInt(if (this@WasherProperties.remoteControlEnabled) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<WasherProperties> {
            override fun createFromParcel(parcel: Parcel): WasherProperties {
                // Any non-zero int counts as true, and the arguments are evaluated in the order
                // shown, which matches the write order.
                return WasherProperties(
                    parcel.readInt() != 0,
                    WasherModule.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) WasherModule.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<WasherProperties?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by their name and restored with valueOf, which throws
     * IllegalArgumentException if the name is no longer a constant of that enum.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(this@LgWasher.id)
            writeInt(this@LgWasher.buildingId)
            writeString(this@LgWasher.deviceType.name)
            // hubType is nullable, so its name is written only after a 1 flag. When hubType is
            // null, a lone 0 is written and no string follows.
            writeInt(if (this@LgWasher.hubType != null) 1 else 0)
            if (this@LgWasher.hubType != null) {
                writeString(this@LgWasher.hubType.name)
            }
            // spaceName and serialNumber may be null and are written as is, and readString gives
            // null back for them. label and name are non-null, so they are read with !!.
            writeString(this@LgWasher.spaceName)
            writeString(this@LgWasher.label)
            writeString(this@LgWasher.serialNumber)
            writeString(this@LgWasher.name)
            writeString(this@LgWasher.deviceModel.name)
            writeInt(if (this@LgWasher.shouldDisplay) 1 else 0)
            writeString(this@LgWasher.serviceProvider.name)
            writeInt(if (this@LgWasher.properties != null) 1 else 0)
            this@LgWasher.properties?.writeToParcel(this, flags)
        }
    }

    object Modules {
        const val MAIN = "main"
        const val MINI = "mini"
    }

    object States {
        const val POWER_OFF_STATE = "DISCONNECTED"
        const val SLEEP_STATE = "SLEEP"
        const val COMPLETED_STATE = "COMPLETED"
        const val IN_PROGRESS_STATE = "IN_PROGRESS"
        const val ERROR_STATE = "ERROR"
        const val PAUSED_STATE = "PAUSED"
        const val STANDBY_STATE = "STANDBY"
    }

    companion object CREATOR : Parcelable.Creator<LgWasher> {
        override fun createFromParcel(parcel: Parcel): LgWasher {
            // This reads the values in the order writeToParcel wrote them, and properties is
            // rebuilt only when its flag is non-zero.
            return LgWasher(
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
                if (parcel.readInt() != 0) WasherProperties.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<LgWasher?> {
            return arrayOfNulls(size)
        }
    }
}
