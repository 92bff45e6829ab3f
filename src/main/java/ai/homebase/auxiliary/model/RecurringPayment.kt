/*
 * Holds one recurring payment as Gson maps it from JSON, and lets it be passed between Android
 * components as a Parcelable. calculateNextAutoPayDate turns the stored timestamp strings into a
 * Calendar for the next charge, and getFormattedNextAutoPayDate renders that Calendar for display.
 * writeToParcel and the CREATOR companion must handle the eleven fields in the same order, because
 * a Parcel carries only values and no field names.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class RecurringPayment(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("recurs_on_day")
    val recursOnDay: Int,
    @SerializedName("balance_id")
    val balanceID: String,
    @SerializedName("tenant_funding_source_id")
    val fundingSourceID: Int,
    @SerializedName("tenant_id")
    val tenantID: Int,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("deleted_at")
    val deleted_at: String?,
    @SerializedName("last_charged_on")
    val last_charged_on: String,
    @SerializedName("starts_on")
    val starts_on: String
) : Parcelable {

    /**
     * Any ParseException from calculateNextAutoPayDate passes through to the caller. The text uses
     * the device locale's abbreviated month name, so the same date reads differently across
     * locales.
     */
    @Throws(ParseException::class)
    fun getFormattedNextAutoPayDate(): String {
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val nextAutoPayDate = calculateNextAutoPayDate()
        return sdf.format(nextAutoPayDate.time)
    }

    /***
     * Calculates the date that the next automatic payment will occur
     */
    @Throws(ParseException::class)
    fun calculateNextAutoPayDate(): Calendar {
        // Both stored timestamps must match this pattern and are read in the device's default time
        // zone. starts_on is parsed first and always, so a malformed starts_on throws even when
        // last_charged_on alone decides the result.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val startsOn = Calendar.getInstance().apply {
            time = sdf.parse(starts_on)
        }
        // An empty last_charged_on marks a payment that has never been charged, which makes the
        // method return starts_on below.
        val lastChargedDate = if (last_charged_on.isEmpty()) {
            null
        } else {
            Calendar.getInstance().apply {
                time = sdf.parse(last_charged_on)
            }
        }

        return if (null != lastChargedDate) {
            // Calendar.add moves to the next month and clamps the day to that month's length, so a
            // charge on the 31st followed by a 30-day month yields the 30th. The time of day is
            // kept.
            lastChargedDate.add(Calendar.MONTH, 1)  // Add one month to the last charged date
            lastChargedDate  // Return the updated lastChargedDate
        } else {
            startsOn.timeZone = TimeZone.getDefault()
            startsOn  // Return the startsOn date if lastChargedDate is not available
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes here is the layout createFromParcel reads back, so adding, removing
     * or reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(amount)
        parcel.writeInt(recursOnDay)
        parcel.writeString(balanceID)
        parcel.writeInt(fundingSourceID)
        parcel.writeInt(tenantID)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        // deleted_at is the only nullable slot. writeString records the null, and readString
        // returns null for it on the reading side.
        parcel.writeString(deleted_at)
        parcel.writeString(last_charged_on)
        parcel.writeString(starts_on)
    }

    companion object CREATOR : Parcelable.Creator<RecurringPayment> {
        override fun createFromParcel(parcel: Parcel): RecurringPayment {
            // The arguments are evaluated left to right, in the same order as writeToParcel. The
            // !! throws if a string slot other than deleted_at, which is null while the payment is
            // active, holds null.
            return RecurringPayment(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecurringPayment?> {
            return arrayOfNulls(size)
        }
    }
}
