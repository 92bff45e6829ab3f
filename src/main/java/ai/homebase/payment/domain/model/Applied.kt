/*
 * Groups balance line items under a date and a header, and parcels them by hand by nesting each
 * line item's own parcel form.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Applied(
    val balanceLineItems: List<BalanceLineItem>,
    val date: String,
    val header: String,
): Parcelable {
    /**
     * Reads the count that was written first, then rebuilds that many items through
     * BalanceLineItem's creator, so the order here must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<BalanceLineItem>().apply {
            repeat(parcel.readInt()) {
                add(BalanceLineItem.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The size goes first so the reader knows how many items follow. An empty list writes only
        // 0.
        writeInt(balanceLineItems.size)
        balanceLineItems.forEach { it.writeToParcel(parcel, flags)}
        writeString(date)
        writeString(header)
    }

    companion object CREATOR : Parcelable.Creator<Applied> {
        override fun createFromParcel(parcel: Parcel): Applied {
            return Applied(parcel)
        }

        override fun newArray(size: Int): Array<Applied?> {
            return arrayOfNulls(size)
        }
    }

}
