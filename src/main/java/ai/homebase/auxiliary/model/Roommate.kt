/*
 * Holds a roommate's id, name and profile image link from JSON, derives display strings from the
 * names, and parcels the four fields in the order writeToParcel lists them.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Roommate(
    @SerializedName("id")
    var id: Int,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("image_link")
    var profileImage: String
) : Parcelable {
    val fullName get() = "$firstName $lastName"
    /**
     * Takes the first character of each name, so Sam and Lee give SL. An empty first or last name
     * makes substring throw StringIndexOutOfBoundsException.
     */
    val initials get() = "${firstName.substring(0, 1)}${lastName.substring(0, 1)}"


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profileImage)
    }

    companion object CREATOR : Parcelable.Creator<Roommate> {
        override fun createFromParcel(parcel: Parcel): Roommate {
            // Arguments are evaluated left to right, which matches writeToParcel's order of one
            // int followed by three strings.
            return Roommate(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out Roommate?> {
            return arrayOfNulls(size)
        }

    }
}
