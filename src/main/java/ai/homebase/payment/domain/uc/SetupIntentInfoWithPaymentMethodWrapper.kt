/*
 * Bundles a SetupIntentInfoWrapper with a Stripe PaymentMethod so both can travel as one
 * Parcelable. writeToParcel writes the nested wrapper's fields inline and then the payment method,
 * and the Parcel constructor reads them back in that same order.
 */
package ai.homebase.payment.domain.uc

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.model.PaymentMethod

data class SetupIntentInfoWithPaymentMethodWrapper(
    val setupIntentInfoWrapper: SetupIntentInfoWrapper,
    val paymentMethod: PaymentMethod
) : Parcelable {
    /**
     * Reads the nested wrapper directly through its CREATOR to match the inline write. The !!
     * throws if no payment method was parceled.
     */
    constructor(parcel: Parcel) : this(
        SetupIntentInfoWrapper.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(SetupIntentInfoWithPaymentMethodWrapper::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        setupIntentInfoWrapper.writeToParcel(parcel, flags)
        parcel.writeParcelable(paymentMethod, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetupIntentInfoWithPaymentMethodWrapper> {
        override fun createFromParcel(parcel: Parcel): SetupIntentInfoWithPaymentMethodWrapper {
            return SetupIntentInfoWithPaymentMethodWrapper(parcel)
        }

        override fun newArray(size: Int): Array<SetupIntentInfoWithPaymentMethodWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
