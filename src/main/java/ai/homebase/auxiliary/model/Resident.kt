/*
 * Carries a resident profile decoded from JSON, including nested building, lease, fob and unit
 * objects, and is marked deprecated. It extends BaseResponse and implements Parcelable by hand:
 * writeToParcel writes each nested object inline through that object's own writeToParcel, and
 * CREATOR.createFromParcel rebuilds them in exactly the same sequence. Lists travel as a count
 * followed by their elements, so the reader and writer must agree at every step.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.network.BaseResponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

@Deprecated(message="TBD")
data class Resident(
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("buildings")

    val buildings: List<BuildingX>,
    @SerializedName("created_at")

    val createdAt: String,
    @SerializedName("current_lease")

    val currentLease: Lease,
    @SerializedName("email")

    val email: String,
    @SerializedName("first_name")

    val firstName: String,
    @SerializedName("fobs")

    val fobs: List<Fob>,
    @SerializedName("id")

    val id: Int,
    @SerializedName("image_link")

    val imageLink: String,
    @SerializedName("job_title")

    val jobTitle: String?,
    @SerializedName("last_name")

    val lastName: String,
    @SerializedName("phone_number")

    val phoneNumber: String,
    @SerializedName("unit")

    val unit: UnitX
) : BaseResponse(), Parcelable {


    override fun describeContents() = 0

    /**
     * Nested objects go through writeToParcel rather than writeParcelable, so no class name is
     * written. The reader must therefore call the matching creator for each type at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        // The size is written first so the reader knows how many BuildingX records follow. An
        // empty list writes just 0.
        parcel.writeInt(buildings.size)
        buildings.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(createdAt)
        currentLease.writeToParcel(parcel, flags)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeInt(fobs.size)
        fobs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(id)
        parcel.writeString(imageLink)
        parcel.writeString(jobTitle)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        unit.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Resident> {
        override fun createFromParcel(parcel: Parcel): Resident {
            // Locals are read one statement at a time so the sequence visibly mirrors
            // writeToParcel. Each !! throws NullPointerException if a string slot held null, and
            // jobTitle is the only string read without it.
            val birthday = parcel.readString()!!
            val buildings = mutableListOf<BuildingX>()
            // repeat consumes exactly the count that writeToParcel wrote. With a count of 0, no
            // BuildingX is read.
            repeat(parcel.readInt()) { buildings.add(BuildingX.CREATOR.createFromParcel(parcel)) }
            val createdAt = parcel.readString()!!
            // Lease is rebuilt through the kotlinx.parcelize creator lookup rather than a CREATOR
            // reference, but it still reads the bytes that Lease's own writeToParcel wrote at this
            // position.
            val currentLease = parcelableCreator<Lease>().createFromParcel(parcel)
            val email = parcel.readString()!!
            val firstName = parcel.readString()!!
            val fobs = mutableListOf<Fob>()
            repeat(parcel.readInt()) { fobs.add(Fob.CREATOR.createFromParcel(parcel)) }
            val id = parcel.readInt()
            val imageLink = parcel.readString()!!
            val jobTitle = parcel.readString()
            val lastName = parcel.readString()!!
            val phoneNumber = parcel.readString()!!
            val unit = UnitX.CREATOR.createFromParcel(parcel)
            return Resident(
                birthday,
                buildings,
                createdAt,
                currentLease,
                email,
                firstName,
                fobs,
                id,
                imageLink,
                jobTitle,
                lastName,
                phoneNumber,
                unit
            )
        }

        override fun newArray(size: Int): Array<out Resident?> {
            return arrayOfNulls(size)
        }
    }
}
