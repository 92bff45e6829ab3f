/*
 * Holds a visitor's access-code session and makes it Parcelable by hand. writeToParcel writes the
 * four strings and then the visitor, and Creator reads them back in that same order.
 */
package ai.homebase.shared_access.domain.model

import ai.homebase.auxiliary.domain.model.UserVisitor
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class AccessCodeSession (
    val id: String,
    val createdAt: String,
    val accessCodeId: String,
    val name: String,
    val visitor: UserVisitor): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessCodeSession> = Creator()
    }

    class Creator : Parcelable.Creator<AccessCodeSession> {
        /**
         * The reads must mirror writeToParcel field for field. Each !! throws if a value comes
         * back null, for example when the parcel was written in a different order.
         */
        override fun createFromParcel(parcel: Parcel) = AccessCodeSession(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<UserVisitor>(AccessCodeSession::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AccessCodeSession?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(createdAt)
            writeString(accessCodeId)
            writeString(name)
            writeParcelable(visitor, flags)
        }
    }
}
