/*
 * Groups applied entries with recurring and upcoming sections and parcels them by nesting.
 * writeToParcel writes a count, then each Applied, then Recurring and Upcoming, and the Parcel
 * constructor reads that same sequence back.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

// Top-level ledger
data class Ledger(
    val applied: List<Applied>,
    val recurring: Recurring,
    val upcoming: Upcoming
): Parcelable {
    /**
     * Recurring is rebuilt through its CREATOR and Upcoming through parcelableCreator; each must
     * consume exactly what its writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
         applied = mutableListOf<Applied>().apply {
             // The leading count says how many Applied records follow, so an empty list writes 0
             // and reads back empty.
             repeat(parcel.readInt()) {
                 add(Applied.CREATOR.createFromParcel(parcel))
             }
         },
        recurring = Recurring.CREATOR.createFromParcel(parcel),
        upcoming = parcelableCreator<Upcoming>().createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(applied.size)
        applied.forEach { it.writeToParcel(parcel, flags) }
        recurring.writeToParcel(parcel, flags)
        upcoming.writeToParcel(parcel, flags)
    }


    companion object CREATOR : Parcelable.Creator<Ledger> {
        override fun createFromParcel(parcel: Parcel): Ledger = Ledger(parcel)
        override fun newArray(size: Int): Array<Ledger?> = arrayOfNulls(size)
    }
}
