/*
 * Holds late-fee settings, two string IDs and three integers, and moves them through an Android
 * Parcel by hand: writeToParcel and the Parcel constructor handle the five fields in one fixed
 * order.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LateFeeSettings(
    val id: String,
    val balanceId: String,
    val dailyAmount: Int,
    val feeAmount: Int,
    val lateFeeTypeId: Int,
) : Parcelable {
    /**
     * Reads in writeToParcel's order, so reordering one side but not the other shifts every later
     * value; a null id or balanceId throws.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
         balanceId = parcel.readString()!!,
         dailyAmount = parcel.readInt(),
         feeAmount = parcel.readInt(),
         lateFeeTypeId = parcel.readInt()
     )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(balanceId)
        parcel.writeInt(dailyAmount)
        parcel.writeInt(feeAmount)
        parcel.writeInt(lateFeeTypeId)
    }


    companion object CREATOR : Parcelable.Creator<LateFeeSettings> {
        override fun createFromParcel(parcel: Parcel): LateFeeSettings =
            LateFeeSettings(parcel)

        override fun newArray(size: Int): Array<LateFeeSettings?> = arrayOfNulls(size)
    }
}
