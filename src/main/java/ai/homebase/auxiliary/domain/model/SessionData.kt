/*
 * Holds a session's ids plus its access and refresh tokens, and makes them Parcelable for passing
 * through an Android Parcel. writeToParcel writes sessionId and userId, then each token's
 * expiresAt and token strings inline. createFromParcel reads them back in that same order, handing
 * token reads to HBToken's creator, so the write and read sequences must stay in step.
 */
package ai.homebase.auxiliary.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SessionData(
    val sessionId: String,
    val userId: String,
    var accessToken: HBToken,
    val refreshToken: HBToken
): Parcelable {
    data class HBToken(
        val expiresAt: String,
        val token: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(expiresAt)
            parcel.writeString(token)
        }

        companion object CREATOR : Parcelable.Creator<HBToken> {
            override fun createFromParcel(parcel: Parcel): HBToken {
                // Reads expiresAt and then token, mirroring writeToParcel; if a null string is
                // read back, the !! throws NullPointerException.
                return HBToken(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HBToken?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(userId)
        // Tokens are written inline without a class name, so the reader must call
        // HBToken.createFromParcel directly rather than readParcelable.
        accessToken.writeToParcel(parcel, flags)
        refreshToken.writeToParcel(parcel, flags)    }

    companion object CREATOR : Parcelable.Creator<SessionData> {
        override fun createFromParcel(parcel: Parcel): SessionData {
            // Reads two strings, then the access token, then the refresh token, which is the exact
            // order writeToParcel used.
            return SessionData(
                parcel.readString()!!,
                parcel.readString()!!,
                HBToken.createFromParcel(parcel),
                HBToken.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SessionData?> {
            return arrayOfNulls(size)
        }
    }
}
