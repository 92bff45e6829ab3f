/*
 * Holds a list of recurring charges with a separate total and copies both through an Android
 * Parcel by hand. The list goes in as a count followed by each charge, so the constructor must
 * read fields in exactly that order.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Recurring(
  val recurringCharges: List<RecurringCharge>,
  val totalRecurringCharges: Int
) : Parcelable {
  constructor(parcel: Parcel) : this(
    List(parcel.readInt()) { RecurringCharge.CREATOR.createFromParcel(parcel) },
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(recurringCharges.size)
    for (charge in recurringCharges) {
      charge.writeToParcel(parcel, flags)
    }
    // Written after the charges, so it must also be read after them.
    parcel.writeInt(totalRecurringCharges)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Recurring> {
    override fun createFromParcel(parcel: Parcel): Recurring {
      return Recurring(parcel)
    }

    override fun newArray(size: Int): Array<Recurring?> {
      return arrayOfNulls(size)
    }
  }
}
