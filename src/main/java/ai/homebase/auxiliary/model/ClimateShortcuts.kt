/*
 * Holds up to three optional climate shortcuts, keyed away, home and night in JSON through Gson,
 * and moves them across Android Parcels. writeToParcel and the Parcel constructor must agree slot
 * by slot: each slot gets an int flag and then, only when present, the shortcut's own data, so the
 * reader checks the flag before handing off to ClimateShortcut.CREATOR.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClimateShortcuts(
    @SerializedName("away")
    val away: ClimateShortcut? = null,
    @SerializedName("home")
    val home: ClimateShortcut? = null,
    @SerializedName("night")
    val night: ClimateShortcut? = null
) : Parcelable {
    // Each shortcut is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ClimateShortcut.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ClimateShortcut.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ClimateShortcut.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The order away, home, night must match the constructor's reads; swapping two would put a
     * shortcut in the wrong slot or misread the bytes that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (away == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            away.writeToParcel(parcel, flags)
        }
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
        if (night == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            night.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClimateShortcuts> {
        override fun createFromParcel(parcel: Parcel): ClimateShortcuts {
            return ClimateShortcuts(parcel)
        }

        override fun newArray(size: Int): Array<ClimateShortcuts?> {
            return arrayOfNulls(size)
        }
    }
}
