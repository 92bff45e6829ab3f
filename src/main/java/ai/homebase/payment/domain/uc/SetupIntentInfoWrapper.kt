/*
 * Groups a Stripe SetupIntent, its SetupIntentInfo and a StripeEKeyResponse into one Parcelable.
 * Fields are written and read in a fixed order: SetupIntent, then info, then eKey. Any change to
 * one side must be mirrored on the other, or every later field is misread.
 */
package ai.homebase.payment.domain.uc

import ai.homebase.payment.data.remote.response.StripeEKeyResponse
import ai.homebase.payment.domain.model.SetupIntentInfo
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.stripe.android.model.SetupIntent

data class SetupIntentInfoWrapper(
    val setupIntent: SetupIntent,
    val setupIntentInfo: SetupIntentInfo,
    val eKey: StripeEKeyResponse,
) : Parcelable {

    /**
     * Only the SetupIntent goes through readParcelable, because writeParcelable stores its class
     * name. The other two are written without one, so their creators read them directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SetupIntentInfoWrapper::class.java.classLoader)!!,
        parcelableCreator<SetupIntentInfo>().createFromParcel(parcel),
        StripeEKeyResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(setupIntent, flags)
        setupIntentInfo.writeToParcel(parcel, flags)
        eKey.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetupIntentInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): SetupIntentInfoWrapper {
            return SetupIntentInfoWrapper(parcel)
        }

        override fun newArray(size: Int): Array<SetupIntentInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
