/*
 * Gson fills the two fields by their JSON names, and the hand-written Parcelable lets the object
 * travel in bundles.
 */
package ai.homebase.payment.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One object an ephemeral key was issued for (the customer), as listed in associated_objects.
 */
data class AssociatedObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<AssociatedObject> {
        override fun createFromParcel(parcel: Parcel): AssociatedObject {
            // Reads in write order, id then type; a null string fails the !! check with an
            // exception.
            return AssociatedObject(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssociatedObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedObject> = Creator()
    }
}
