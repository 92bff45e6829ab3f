/*
 * Holds a staff member's profile and building ids, and lets the record be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, or the values land in the wrong properties. The building list is stored
 * as a count followed by that many ints.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.enums.UserType
import android.os.Parcel
import android.os.Parcelable

data class PeopleStaff(
    override val id: Int,
    override val firstName: String,
    override val lastName: String,
    override val email: String,
    override val phoneNumber: String,
    override val imageLink: String,
    override val birthday: String?,
    override val archivedAt: String?,
    override val updatedAt: String,
    override val createdAt: String,
    val buildings: List<Int> = emptyList()
) : Parcelable, IPeopleUser {

    /**
     * Every staff record reports Admin, whatever its field values are.
     */
    override val userType: UserType get() {
        return UserType.Admin
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(imageLink)
        parcel.writeString(birthday)
        parcel.writeString(archivedAt)
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        // The count goes before the ids so the reader knows how many ints follow; buildings [4, 9]
        // is written as 2, 4, 9.
        parcel.writeInt(buildings.size)
        buildings.forEach { parcel.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<PeopleStaff> {
        /**
         * Reads fields in write order. The !! assertions throw if a non-null field comes back
         * null, while birthday and archivedAt stay nullable.
         */
        override fun createFromParcel(parcel: Parcel): PeopleStaff {
            return PeopleStaff(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<PeopleStaff?> {
            return arrayOfNulls(size)
        }
    }

}
