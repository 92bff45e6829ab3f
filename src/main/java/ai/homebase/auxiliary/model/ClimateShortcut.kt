/*
 * ClimateShortcut holds a fan speed, an integer goal and a mode parsed from JSON. It can be sent
 * through a Parcel: writeToParcel writes the string, int and string in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClimateShortcut (
    @SerializedName("fan_speed")
    val fanSpeed: String,
    @SerializedName("goal")
    val goal: Int,
    @SerializedName("mode")
    val mode: String,
) : Parcelable {
    /**
     * A null string read back throws NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * The write order must match the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fanSpeed)
        parcel.writeInt(goal)
        parcel.writeString(mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClimateShortcut> {
        override fun createFromParcel(parcel: Parcel): ClimateShortcut {
            return ClimateShortcut(parcel)
        }

        override fun newArray(size: Int): Array<ClimateShortcut?> {
            return arrayOfNulls(size)
        }
    }
}
