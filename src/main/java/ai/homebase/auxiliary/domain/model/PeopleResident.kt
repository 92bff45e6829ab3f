/*
 * Represents a resident as an IPeopleUser whose user type is fixed to Tenant, and makes it
 * Parcelable so it can be passed between Android components. createFromParcel must read fields in
 * the exact order writeToParcel writes them: id, nine strings, then a presence flag and an
 * optional building id.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.enums.UserType

import android.os.Parcel
import android.os.Parcelable

data class PeopleResident(
    override val id: Int,
    override val firstName: String,
    override val lastName: String,
    override val email: String,
    override val phoneNumber: String,
    override val imageLink: String,
    override val birthday: String?,
    override val archivedAt: String?,
    override val createdAt: String,
    override val updatedAt: String,
    val buildingId: Int?
) : IPeopleUser, Parcelable {
    /**
     * Derived rather than stored, so it is never written to the parcel.
     */
    override val userType: UserType
        get() = UserType.Tenant

    companion object CREATOR : Parcelable.Creator<PeopleResident> {
        /**
         * The non-null string fields use !!, so a parcel holding null for any of them throws
         * instead of building a resident; only birthday and archivedAt may come back null.
         */
        override fun createFromParcel(parcel: Parcel): PeopleResident {
            return PeopleResident(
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
                // A presence flag precedes the building id
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<PeopleResident?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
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
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // Write a presence flag, then the building id when there is one
        if (buildingId == null) {
            // For example, buildingId 42 is written as 1 then 42, while null is written as a
            // single 0, which createFromParcel reads back as null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buildingId)
        }
    }
}
