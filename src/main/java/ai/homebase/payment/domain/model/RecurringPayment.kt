/*
 * Represents a scheduled payment and works out when it will next be charged. Fields go into a
 * Parcel in declaration order, with the payment type stored by its enum name and restored through
 * valueOf. calculateNextAutoPayDate parses the stored timestamps, and getFormattedNextAutoPayDate
 * turns that result into display text.
 */
package ai.homebase.payment.domain.model

import ai.homebase.payment.presentation.balance.vm.PaymentType
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class RecurringPayment(
  val id: String ,
  val amount: Int,
  val recursOnDay: Int,
  val balanceID: String,
  val fundingSourceID: Int,
  val tenantID: Int,
  val last_charged_on: String?,
  val starts_on: String,
  val paymentType: PaymentType
) : Parcelable {

  /**
   * Only last_charged_on may come back null; valueOf throws if the stored name matches no
   * PaymentType.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString()!!,
    PaymentType.valueOf(parcel.readString()!!)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(amount)
    parcel.writeInt(recursOnDay)
    parcel.writeString(balanceID)
    parcel.writeInt(fundingSourceID)
    parcel.writeInt(tenantID)
    parcel.writeString(last_charged_on)
    parcel.writeString(starts_on)
    parcel.writeString(paymentType.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Returns one month after last_charged_on when it is present and non-empty, otherwise starts_on
   * itself; for example, a last charge on the 15th gives the 15th of the following month.
   */
  fun calculateNextAutoPayDate(): Calendar {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val nextDate = Calendar.getInstance()
    // Both timestamps must match this pattern, or parse throws ParseException.
    nextDate.time = dateFormat.parse(starts_on!!)

    val lastChargedOnDate: Calendar? = if (!last_charged_on.isNullOrEmpty()) {
      Calendar.getInstance().apply {
        time = dateFormat.parse(last_charged_on)
      }
    } else {
      null
    }

    // Only the starts_on branch has its time zone set to the device default.
    return lastChargedOnDate?.apply {
      add(Calendar.MONTH, 1)
    } ?: nextDate.apply {
      timeZone = TimeZone.getDefault()
    }
  }

  fun getFormattedNextAutoPayDate(): String {
    // Month names and layout follow the device locale.
    val displayDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    return displayDateFormat.format(calculateNextAutoPayDate().time)
  }

  companion object CREATOR : Parcelable.Creator<RecurringPayment> {
    override fun createFromParcel(parcel: Parcel): RecurringPayment {
      return RecurringPayment(parcel)
    }

    override fun newArray(size: Int): Array<RecurringPayment?> {
      return arrayOfNulls(size)
    }
  }
}
