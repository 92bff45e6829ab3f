/*
 * Pairs a device id with an integer priority, read from JSON through Gson and passed between
 * Android components as a Parcelable.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceOrder(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("priority")
    val priority: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, the string and then the int; a null string in
     * the parcel makes the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceOrder> {
        override fun createFromParcel(parcel: Parcel): DeviceOrder {
            return DeviceOrder(parcel)
        }

        override fun newArray(size: Int): Array<DeviceOrder?> {
            return arrayOfNulls(size)
        }
    }
}
