/*
 * Bundles a funding source, amount, fee, nonce and balance id for one charge, and makes it
 * Parcelable so it can pass between Android components. The Parcel constructor reads fields in the
 * exact order writeToParcel writes them.
 */
package ai.homebase.payment.domain.model

import ai.homebase.auxiliary.model.FundingSource
import android.os.Parcel
import android.os.Parcelable

data class PaymentChargeWrapper(
    val fundingSource: FundingSource,
    val amount: Int,
    val fee: Int,
    val nonce: String,
    val balanceId: String
) : Parcelable {

    /**
     * Non-null assertions throw if the parcel holds a null funding source or string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<FundingSource>(PaymentChargeWrapper::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Sums amount and fee, e.g. amount 1000 with fee 30 returns 1030.
     */
    fun getTotal() = amount + fee

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fundingSource, flags)
        parcel.writeInt(amount)
        parcel.writeInt(fee)
        parcel.writeString(nonce)
        parcel.writeString(balanceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentChargeWrapper> {
        override fun createFromParcel(parcel: Parcel): PaymentChargeWrapper {
            return PaymentChargeWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PaymentChargeWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
