/*
 * Holds one integration activation record, with its full application, and makes it Parcelable. The
 * nested IntegrationApplication is written inline through its own writeToParcel and read back with
 * parcelize's parcelableCreator. Both sides must therefore agree on its layout, and its position
 * in the field order matters. uniqueId travels as its enum name. CREATOR delegates to the Parcel
 * constructor.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.enums.IntegrationActivationType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IntegrationActivation(
    val id: String,
    val createdAt: String,
    val activated: Int,
    val application: IntegrationApplication,
    val applicationId: String,
    val grants: String,
    val leaseId: String,
    val uniqueId: IntegrationActivationType,
    val userId: String
) : Parcelable {
    /**
     * Reads mirror writeToParcel exactly. The application is read between activated and
     * applicationId because that is where its fields were written, with no length marker around
     * them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcelableCreator<IntegrationApplication>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        IntegrationActivationType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeInt(activated)
        // Written inline rather than via writeParcelable, so no class name or null marker precedes
        // it, and it must be read with the matching creator.
        application.writeToParcel(parcel, flags)
        parcel.writeString(applicationId)
        parcel.writeString(grants)
        parcel.writeString(leaseId)
        // Stored by name, and IntegrationActivationType.valueOf in the constructor throws for any
        // unknown name.
        parcel.writeString(uniqueId.name)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntegrationActivation> {
            override fun createFromParcel(parcel: Parcel): IntegrationActivation {
                return IntegrationActivation(parcel)
            }

            override fun newArray(size: Int): Array<IntegrationActivation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
