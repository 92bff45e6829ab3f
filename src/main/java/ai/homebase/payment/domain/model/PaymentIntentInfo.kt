/*
 * Holds the customer, client secret, publishable key and cloned payment method id for a payment
 * intent, and writes them to a Parcel as four strings.
 */
package ai.homebase.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentIntentInfo(
    val customer: String,
    val clientSecret: String,
    val publishableKey: String,
    val clonedPaymentMethodId: String
) : Parcelable {

    /**
     * Reads the four strings back in the same order writeToParcel writes them; a null string fails
     * the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer)
        parcel.writeString(clientSecret)
        parcel.writeString(publishableKey)
        parcel.writeString(clonedPaymentMethodId)
    }

    companion object CREATOR : Parcelable.Creator<PaymentIntentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentIntentInfo {
            return PaymentIntentInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaymentIntentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
