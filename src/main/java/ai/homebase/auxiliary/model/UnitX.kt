/*
 * Holds a unit record parsed by Gson from the annotated JSON keys and carried between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor are a matched pair that
 * must list the same fields in the same order and types. Unlike Unit, it has no nested lease and
 * no hub flag, keeps maxResidents as an Int, and allows only currentLeaseId to be null.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnitX(
    @SerializedName("bathrooms")
    val bathrooms: Int,
    @SerializedName("bedrooms")
    val bedrooms: Int,
    @SerializedName("building")
    val building: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("current_lease_id")
    val currentLeaseId: String?,
    @SerializedName("deleted_at")
    val deletedAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("max_residents")
    val maxResidents: Int,
    @SerializedName("primary_tenant")
    val primaryTenant: Int,
    @SerializedName("rent")
    val rent: Int,
    @SerializedName("square_feet")
    val squareFeet: Int,
    @SerializedName("total_rent")
    val totalRent: String,
    @SerializedName("unit_number")
    val unitNumber: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Reads the sixteen fields in the order writeToParcel writes them. Every string except
     * currentLeaseId is read with !!, so a null written in any of those places throws
     * NullPointerException; maxResidents is read as an Int to match its writeInt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bathrooms)
        parcel.writeInt(bedrooms)
        parcel.writeInt(building)
        parcel.writeString(createdAt)
        // writeString accepts null, so a missing lease id round-trips as null.
        parcel.writeString(currentLeaseId)
        parcel.writeString(deletedAt)
        parcel.writeString(description)
        parcel.writeString(floor)
        parcel.writeInt(id)
        parcel.writeInt(maxResidents)
        parcel.writeInt(primaryTenant)
        parcel.writeInt(rent)
        parcel.writeInt(squareFeet)
        parcel.writeString(totalRent)
        parcel.writeString(unitNumber)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnitX> {
            override fun createFromParcel(parcel: Parcel): UnitX {
                return UnitX(parcel)
            }

            override fun newArray(size: Int): Array<UnitX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
