/*
 * Holds one rental unit's record, filled by Gson from the JSON keys in the SerializedName
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor are a pair: the constructor reads the same fields in the same order and
 * types, so both must change together. The current lease is nested inline behind a 1/0 presence
 * flag. The ISpace members map id, unit number and building onto the space view, and report no
 * hub.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.model.interfaces.ISpace
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Deprecated("TBD")
data class Unit(
    @SerializedName("bathrooms")
    val bathrooms: Int,
    @SerializedName("bedrooms")
    val bedrooms: Int,
    @SerializedName("building")
    val building: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("current_lease")
    var lease: Lease?,
    @SerializedName("current_lease_id")
    val currentLeaseId: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("has_hub")
    val hasHub: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("max_residents")
    val maxResidents: String,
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
) : Parcelable, ISpace {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, since any mismatch shifts
     * every later read. Each readString() with !! throws NullPointerException if null was written,
     * so deletedAt is the only string that may come back null. For the lease, a leading 0 gives
     * null, and any other value makes Lease's parcelize creator read the lease's fields from the
     * same position in this parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Lease>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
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
        // Writes 1 and then the lease's own fields inline, or only 0 when there is no lease; the
        // constructor checks this flag before it reads a Lease.
        lease?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(currentLeaseId)
        parcel.writeString(deletedAt)
        parcel.writeString(description)
        parcel.writeString(floor)
        // Encodes true as 1 and false as 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (hasHub) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(maxResidents)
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

    override val spaceId: Int get() {
        return id
    }

    override val name: String get() {
        return unitNumber
    }

    override val spaceBuilding: Int get() {
        return building
    }

    override val spaceHub: HubX? get() {
        return null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(parcel: Parcel): Unit {
                return Unit(parcel)
            }

            override fun newArray(size: Int): Array<Unit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
