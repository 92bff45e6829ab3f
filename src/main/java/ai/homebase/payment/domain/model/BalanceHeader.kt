/*
 * Carries a balance's description, due date and late date as strings, and implements Parcelable by
 * hand.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BalanceHeader(
    val balanceDescription: String,
    val dueDate: String,
    val lateDate: String,
): Parcelable {
    /**
     * Reads the three strings in the same order that writeToParcel writes them. If either side
     * were reordered, the fields would be swapped without any error, and each !! throws on a null
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(balanceDescription)
        writeString(dueDate)
        writeString(lateDate)
    }

    companion object CREATOR : Parcelable.Creator<BalanceHeader> {
        override fun createFromParcel(parcel: Parcel): BalanceHeader {
            return BalanceHeader(parcel)
        }

        override fun newArray(size: Int): Array<BalanceHeader?> {
            return arrayOfNulls(size)
        }
    }

}
