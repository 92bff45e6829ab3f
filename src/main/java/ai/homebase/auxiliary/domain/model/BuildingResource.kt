/*
 * Holds one resource entry for a building and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in exactly that order, so the two must change together. CREATOR hands
 * unparcelling to that constructor.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.ResourceInputType
import ai.homebase.auxiliary.domain.enums.ResourceType
import android.os.Parcel
import android.os.Parcelable

data class BuildingResource(
    val id: String,
    val buildingId: Int,
    var title: String,
    var description: String,
    val resourceImageUrl: String,
    var priority: Int,
    var link: String,
    var linkType: ResourceInputType,
    var resourceType: ResourceType,
) : Parcelable {
    /**
     * A null string here makes !! throw, and an enum name that no longer exists makes valueOf
     * throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        ResourceInputType.valueOf(parcel.readString()!!),
        ResourceType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(buildingId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(resourceImageUrl)
        parcel.writeInt(priority)
        parcel.writeString(link)
        // Enums travel as their name strings, so renaming a constant breaks reading of parcels
        // written under the old name.
        parcel.writeString(linkType.name)
        parcel.writeString(resourceType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingResource> {
            override fun createFromParcel(parcel: Parcel): BuildingResource {
                return BuildingResource(parcel)
            }

            override fun newArray(size: Int): Array<BuildingResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
