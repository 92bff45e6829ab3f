/*
 * Holds one building resource as Gson decodes it from JSON, with each property bound to its
 * snake_case key, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes the twelve fields in constructor order, and CREATOR.createFromParcel reads them back in
 * that same order with matching int and string reads, so the two must change together. Only
 * deletedAt may be null.
 */
package ai.homebase.auxiliary.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuildingResourceDto(
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("link_type")
    var linkType: Int,
    @SerializedName("priority")
    var priority: Int,
    @SerializedName("resource_image_url")
    val resourceImageUrl: String,
    @SerializedName("resource_type")
    var resourceType: Int,
    @SerializedName("title")
    var title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BuildingResourceDto> {
        override fun createFromParcel(parcel: Parcel): BuildingResourceDto {
            // Each read must line up with the matching write in writeToParcel, because one added
            // or swapped field shifts every later read onto the wrong value.
            return BuildingResourceDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BuildingResourceDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes sets the layout that createFromParcel reads back.
        parcel.writeInt(buildingId)
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeString(updatedAt)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeInt(linkType)
        parcel.writeInt(priority)
        parcel.writeString(resourceImageUrl)
        parcel.writeInt(resourceType)
        parcel.writeString(title)
    }

}
