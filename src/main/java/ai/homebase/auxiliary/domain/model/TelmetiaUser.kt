/*
 * Parcels a user together with an embedded access token and an application id. The outer write and
 * read call the token's own parcel methods inline, so the parcel holds the user id, the token's
 * three strings and then the application id, in that order.
 */
package ai.homebase.auxiliary.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TelmetiaUser(
    val id: String,
    val accessToken: AccessToken,
    val telmetiaApplicationId: String,
) : Parcelable {
    /**
     * Stores the token id, expiry string and token value. These are written and read as three
     * consecutive strings.
     */
    data class AccessToken(
        val id: String,
        val expiresAt: String,
        val token: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(expiresAt)
            parcel.writeString(token)
        }

        companion object CREATOR : Parcelable.Creator<AccessToken> {
            override fun createFromParcel(parcel: Parcel): AccessToken {
                return AccessToken(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AccessToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The token's fields go straight into the same parcel with no type marker. The reader must
        // therefore call AccessToken.createFromParcel at exactly this position.
        accessToken.writeToParcel(parcel, flags)
        parcel.writeString(telmetiaApplicationId)
    }

    companion object CREATOR : Parcelable.Creator<TelmetiaUser> {
        /**
         * The reads follow the write order: the user id, then the three token strings, then the
         * application id. Any null string throws at the forced non-null call.
         */
        override fun createFromParcel(parcel: Parcel): TelmetiaUser {
            return TelmetiaUser(
                parcel.readString()!!,
                AccessToken.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TelmetiaUser?> {
            return arrayOfNulls(size)
        }
    }
}
