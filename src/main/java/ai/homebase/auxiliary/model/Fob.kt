/*
 * Fob is Parcelable by hand: writeToParcel and createFromParcel must agree on field order, id then
 * cardNumber, or every parcel is misread.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A key fob issued to a resident.
 */
data class Fob(
    @SerializedName("id")
    val id: Int,
    @SerializedName("card_number")
    val cardNumber: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cardNumber)
    }

    companion object CREATOR : Parcelable.Creator<Fob> {
        /**
         * The !! throws NullPointerException if the parcel holds a null string where cardNumber
         * was written.
         */
        override fun createFromParcel(parcel: Parcel): Fob = Fob(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Fob?> = arrayOfNulls(size)
    }
}
