/*
 * Holds one balance line item and moves it through an Android Parcel by hand. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. getItemType labels the item from isScheduled and transactableType.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BalanceLineItem(
    val id: String,
    val title: String,
    val description: String,
    val amount: Int,
    val appliedOn: String?,
    val balanceId: String?,
    val monthOf: String,
    val recurringChargeId: String?,
    val transactable: Transactable?,
    val transactable_id: String,
    val transactableType: String,
    val createdByName: String,
): Parcelable {

    // Kept out of the constructor, so equals, hashCode, copy and parceling ignore it
    var isScheduled: Boolean = false

    /**
     * isScheduled is checked first, so a scheduled item reads "Upcoming Charge" even when its type
     * marks it as a payment or credit. Otherwise the type string picks the label, and any
     * unrecognised type falls to "Charge".
     */
    fun getItemType(): String {
        if (isScheduled) {
            return "Upcoming Charge"
        }
        return when {
            isPayment() -> "Resident Payment"
            transactableType == "App\\Models\\CreditTransactable" -> "Credit"
            else -> "Charge"
        }
    }

    /**
     * The whole type string must match exactly. Each doubled backslash in the literal is a single
     * backslash at runtime.
     */
    fun isPayment(): Boolean = transactableType == "App\\Models\\PaymentTransactable"

    fun isCredit(): Boolean = transactableType == "App\\Models\\CreditTransactable"

    /**
     * Returns false when transactable or its trackingId is null; otherwise it is a case-sensitive
     * substring test for "manual".
     */
    fun isManualPayment() = transactable?.trackingId?.contains("manual") == true

    /**
     * Reads must follow writeToParcel's order exactly. Each !! throws NullPointerException if a
     * non-nullable field comes back null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        title = parcel.readString()!!,
        description = parcel.readString()!!,
        amount = parcel.readInt(),
        appliedOn = parcel.readString(),
        balanceId = parcel.readString(),
        monthOf = parcel.readString()!!,
        recurringChargeId = parcel.readString(),
        transactable = parcel.readInt().let { if (it == 0) null else parcelableCreator<Transactable>().createFromParcel(parcel) },
        transactable_id = parcel.readString()!!,
        transactableType = parcel.readString()!!,
        createdByName = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(amount)
        parcel.writeString(appliedOn)
        parcel.writeString(balanceId)
        parcel.writeString(monthOf)
        parcel.writeString(recurringChargeId)
        // The 0/1 marker tells the Parcel constructor whether Transactable fields follow; without
        // it, a null transactable could not be told apart from the next string.
        parcel.writeInt(if (transactable == null) 0 else 1)
        transactable?.writeToParcel(parcel, flags)
        parcel.writeString(transactable_id)
        parcel.writeString(transactableType)
        parcel.writeString(createdByName)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR when unparceling; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BalanceLineItem> {
        override fun createFromParcel(parcel: Parcel): BalanceLineItem {
            return BalanceLineItem(parcel)
        }

        override fun newArray(size: Int): Array<BalanceLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
