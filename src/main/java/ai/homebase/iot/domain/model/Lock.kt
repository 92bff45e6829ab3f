/*
 * Models a lock as a parcelable value that works out its kind from its label and its model id, and
 * reports update and auth state from its optional properties. The model id comes from deviceModel
 * unless that is Unknown, in which case it comes from the serial number prefix. The wifi,
 * wall-mount and version checks all go through modelId. Parceling writes the fields in a fixed
 * order, with an int flag before each nullable nested value, and each Creator must read them back
 * in exactly that order.
 */
package ai.homebase.iot.domain.model

import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.LockType
import ai.homebase.iot.domain.model.enums.ServiceProvider
import android.os.Parcel
import android.os.Parcelable

data class Lock(
    override val id: String, // unique id for lock
    override val buildingId: Int,
    override val deviceType: DeviceType,
    override val hubType: HubType?,
    override val spaceName: String?, // belongs to space
    override val label: String, // provider name
    override val serialNumber: String?,
    override var name: String,
    override val deviceModel: DeviceModel,
    override val shouldDisplay: Boolean,
    override val serviceProvider: ServiceProvider,
    val properties: LockProperties?
) : Device() {
    /**
     * A lock qualifies only when properties are present; no other field is checked.
     */
    override fun isQualified(): Boolean {
        return properties != null
    }

    object BatteryLevel {
        const val Critical: Int = 1
    }

    object BoltStatus {
        const val NEEDS_AUTH: String = "Needs Auth"
        const val ACCESS_DENIED: String = "Access Denied"
        const val UNKNOWN: String = "Unknown"
    }

    object OnlineStatus {
        const val ONLINE: String = "online"
    }

    fun isSchlageLock(): Boolean {
        // This is the same label that getType maps to Schlage, so the two checks must change
        // together.
        return (label == "telmetia-lock")
    }

    val isWifiLock: Boolean
        get() = (label == "Brivo") || (DeviceModel.fromValue(modelId) == DeviceModel.RCK)

    val isWallMountReader: Boolean
        get() = (DeviceModel.fromValue(modelId) == DeviceModel.BLE_Wallmount_Reader)

    val lockVersion: String?
        get() = DeviceModel.getDeviceVersion(modelId)

    /**
     * This reads the same flag as requiresUpdate().
     */
    fun isUpdateRequired(): Boolean {
        return properties?.requiresUpdate.toBool()
    }

    fun setUpdatedRequired(requiresUpdate: Boolean) {
        // When properties are null this does nothing, so the flag cannot be set on an unqualified
        // lock.
        properties?.requiresUpdate = requiresUpdate
    }

    val modelId: Int?
        get() {
            // An explicit model always wins over the serial; only Unknown falls back to the prefix
            // lookup.
            if (deviceModel != DeviceModel.Unknown) {
                return deviceModel.value
            }

            // model id derived from the serial number prefix
            return serialNumber?.take(2)?.uppercase()?.let {
                when (it) {
                    "A1" -> 2
                    "A2" -> 5
                    "21" -> 7
                    "E1" -> 1
                    "E2" -> 4
                    "F1" -> 3
                    "F2" -> 6
                    "50" -> 9
                    "60" -> 10
                    else -> null
                }
            }
        }

    fun isLockVersionOne(): Boolean {
        // Only the exact version string "1.0" counts, and a null version gives false.
        return (!lockVersion.isNullOrEmpty() && (lockVersion == "1.0"))
    }

    fun isLockType(type: LockType): Boolean {
        return (getType() == type)
    }

    fun requiresUpdate(): Boolean {
        return properties?.requiresUpdate.toBool()
    }

    fun isAuthRequired(): Boolean {
        // True for either of the two bolt statuses. With null properties both sides compare null
        // to a constant, so the result is false.
        return properties?.boltStatus == BoltStatus.NEEDS_AUTH
                || properties?.boltStatus == BoltStatus.ACCESS_DENIED
    }

    fun getType(): LockType {
        // Any label not listed here, including differently cased ones, maps to Other.
        when (label) {
            "telmetia-lock" -> {
                return LockType.Schlage
            }

            "Kevo" -> {
                return LockType.Kevo
            }

            "Brivo" -> {
                return LockType.Brivo
            }

            "smartthings-lock" -> {
                return LockType.SmartThings
            }

            "butterfly-mx" -> {
                return LockType.ElnoRel
            }

            else -> {
                return LockType.Other
            }
        }
    }

    data class LockProperties(
        val batteryLevel: Int,
        val boltStatus: String,
        val lockType: String,
        val name: String,
        val schedule: String,
        val onlineStatus: String,
        var requiresUpdate: Boolean,
        var lastDatabaseSync: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order must match LockProperties.Creator field for field; the boolean is
            // stored as 1 or 0.
            out.writeInt(batteryLevel)
            out.writeString(boltStatus)
            out.writeString(lockType)
            out.writeString(name)
            out.writeString(schedule)
            out.writeString(onlineStatus)
            out.writeInt(if (requiresUpdate) 1 else 0)
            out.writeString(lastDatabaseSync)
        }

        class Creator : Parcelable.Creator<LockProperties> {
            /**
             * Values are read in write order. The five non-null string reads throw if a null was
             * written, while lastDatabaseSync may be null.
             */
            override fun createFromParcel(parcel: Parcel) = LockProperties(
                parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LockProperties>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LockProperties> = Creator()
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match Lock.Creator exactly.
        out.writeString(id)
        out.writeInt(buildingId)
        // Enums travel by name and are restored with valueOf, which throws if the name no longer
        // exists.
        out.writeString(deviceType.name)
        // The presence flag 0 or 1 comes before the name, so the reader knows whether to read a
        // string.
        if (hubType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(hubType.name)
        }
        out.writeString(spaceName)
        out.writeString(label)
        out.writeString(serialNumber)
        out.writeString(name)
        out.writeString(deviceModel.name)
        out.writeInt(if (shouldDisplay) 1 else 0)
        out.writeString(serviceProvider.name)
        if (properties == null) out.writeInt(0) else {
            out.writeInt(1)
            // Properties are written inline after their flag, so the nested creator reads on from
            // the same parcel position.
            properties.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Lock> {
        /**
         * The arguments follow the constructor order, consuming the parcel in the same sequence
         * that writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel) = Lock(
            parcel.readString()!!, parcel.readInt(), DeviceType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!),
            parcel.readString(), parcel.readString()!!, parcel.readString(),
            parcel.readString()!!, DeviceModel.valueOf(parcel.readString()!!),
            parcel.readInt() != 0, ServiceProvider.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else LockProperties.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Lock>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form the Android Parcelable
         * framework looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = Creator()
    }
}
