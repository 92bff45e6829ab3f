/*
 * Wraps a site id as a Parcelable so it can be passed between Android components.
 */
package ai.homebase.auxiliary.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TelmetiaSite(val id: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    /**
     * Because the companion is named CREATOR, Kotlin emits the static CREATOR field that Android
     * needs. A null id read back throws at the forced non-null call.
     */
    companion object CREATOR : Parcelable.Creator<TelmetiaSite> {
        override fun createFromParcel(parcel: Parcel): TelmetiaSite {
            return TelmetiaSite(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TelmetiaSite?> {
            return arrayOfNulls(size)
        }
    }
}
