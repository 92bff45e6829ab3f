/*
 * Combines the payment intent info, an ephemeral key response, a Stripe PaymentIntent, a funding
 * source, balance id, amount, fee and nonce into one Parcelable. The two nested info objects are
 * written inline through their own writeToParcel and read back through their CREATORs, while the
 * other Parcelables go through writeParcelable.
 */
package ai.homebase.payment.domain.model

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.model.PaymentIntent

data class PaymentIntentWrapper(
    val paymentIntentInfo: PaymentIntentInfo,
    val ephemeralKey: StripeEKeyResponse,
    val paymentIntent: PaymentIntent,
    val fundingSource: FundingSource,
    val balanceId: String,
    val paymentAmount: Int,
    val paymentFee: Int,
    val nonce: String
) : Parcelable {

    /**
     * Field order must match writeToParcel exactly, since each read consumes the next value; the
     * first two objects are read without a type header because they were written inline.
     */
    constructor(parcel: Parcel) : this(
        PaymentIntentInfo.CREATOR.createFromParcel(parcel),
        StripeEKeyResponse.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PaymentIntentWrapper::class.java.classLoader)!!,
        parcel.readParcelable(PaymentIntentWrapper::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Returns paymentAmount plus paymentFee, e.g. 500 and 25 give 525.
     */
    fun getTotal() = paymentAmount + paymentFee

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        paymentIntentInfo.writeToParcel(parcel, flags)
        ephemeralKey.writeToParcel(parcel, flags)
        parcel.writeParcelable(paymentIntent, flags)
        parcel.writeParcelable(fundingSource, flags)
        parcel.writeString(balanceId)
        parcel.writeInt(paymentAmount)
        parcel.writeInt(paymentFee)
        parcel.writeString(nonce)
    }

    companion object CREATOR : Parcelable.Creator<PaymentIntentWrapper> {
        override fun createFromParcel(parcel: Parcel): PaymentIntentWrapper {
            return PaymentIntentWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PaymentIntentWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
