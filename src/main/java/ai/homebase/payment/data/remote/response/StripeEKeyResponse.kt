/*
 * Holds a key object and an account id decoded by Gson, and lets the pair travel through an
 * Android Parcel. Writing and reading must keep the same field order.
 */
package ai.homebase.payment.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StripeEKeyResponse(
    @field:SerializedName("key") val key: EphemeralKey,
    @field:SerializedName("account_id") val accountId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        key.writeToParcel(dest, flags)
        dest.writeString(accountId)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<StripeEKeyResponse> =
            object : Parcelable.Creator<StripeEKeyResponse> {
                override fun createFromParcel(source: Parcel): StripeEKeyResponse {
                    return StripeEKeyResponse(
                        EphemeralKey.CREATOR.createFromParcel(source),
                        source.readString()!!,
                    )
                }
                override fun newArray(size: Int): Array<StripeEKeyResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
