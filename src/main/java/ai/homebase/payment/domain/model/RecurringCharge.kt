/*
 * Describes a single recurring charge and flattens its seven fields into an Android Parcel in a
 * fixed order. The Parcel constructor reads them back in that same order, so any change to field
 * order must be made in both places.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RecurringCharge(
  val id: String,
  val amount: Int,
  val balanceId: String,
  val description: String,
  val isEditable: Int,
  val title: String,
  val transactableType: String
) : Parcelable {
  /**
   * Each string is asserted non-null, so a null string in the parcel throws NullPointerException
   * here.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(amount)
    parcel.writeString(balanceId)
    parcel.writeString(description)
    parcel.writeInt(isEditable)
    parcel.writeString(title)
    parcel.writeString(transactableType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RecurringCharge> {
    override fun createFromParcel(parcel: Parcel): RecurringCharge {
      return RecurringCharge(parcel)
    }

    override fun newArray(size: Int): Array<RecurringCharge?> {
      return arrayOfNulls(size)
    }
  }
}
