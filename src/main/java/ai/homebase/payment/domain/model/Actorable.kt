/*
 * Holds a person's id, first and last name and image link, and implements Parcelable by hand so
 * the object can be put into a Bundle or Intent.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Actorable(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val imageLink: String
): Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Each !! throws if a string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(firstName)
        writeString(lastName)
        writeString(imageLink)
    }

    companion object CREATOR : Parcelable.Creator<Actorable> {
        override fun createFromParcel(parcel: Parcel): Actorable {
            return Actorable(parcel)
        }

        override fun newArray(size: Int): Array<Actorable?> {
            return arrayOfNulls(size)
        }
    }

}
