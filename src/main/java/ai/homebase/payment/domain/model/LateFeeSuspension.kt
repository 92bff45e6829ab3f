/*
 * Records that late fees on one balance are suspended until a point kept as a plain string. It
 * parcels its three strings in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LateFeeSuspension(
    val id: String,
    val balanceId: String,
    val suspendedUntil: String
): Parcelable {
    /**
     * Each !! throws NullPointerException if the parcel holds null where a non-null string was
     * expected.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        balanceId = parcel.readString()!!,
        suspendedUntil = parcel.readString()!!,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(balanceId)
        parcel.writeString(suspendedUntil)
    }

    companion object CREATOR : Parcelable.Creator<LateFeeSuspension> {
        override fun createFromParcel(parcel: Parcel): LateFeeSuspension =
            LateFeeSuspension(parcel)

        override fun newArray(size: Int): Array<LateFeeSuspension?> = arrayOfNulls(size)
    }
}
