/*
 * BuildingX holds one building record that Gson fills from JSON, with each property mapped to its
 * snake_case key, and that Android can pass between components as a Parcelable. writeToParcel
 * writes the 26 properties in declaration order, and the Parcel constructor reads them back in
 * that same order. CREATOR exposes that constructor to the Parcelable machinery. Several
 * yes/no-looking values such as active, isCondo and tosAccepted are stored as Int, and
 * numberOfFloors is a String while unitCount is an Int.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Deprecated("TBD")
data class BuildingX(
    @SerializedName("active")
    val active: Int,
    @SerializedName("address_1")
    val address1: String,
    @SerializedName("address_2")
    val address2: String,
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("building_name")
    val buildingName: String,
    @SerializedName("building_type_id")
    val buildingTypeId: Int,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("contact_email")
    val contactEmail: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("DST")
    val dST: Int,
    @SerializedName("help_number")
    val helpNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_condo")
    val isCondo: Int,
    @SerializedName("logo_link")
    val logoLink: String,
    @SerializedName("maintenance_number")
    val maintenanceNumber: String,
    @SerializedName("number_of_floors")
    val numberOfFloors: String,
    @SerializedName("portfolio_id")
    val portfolioId: Int,
    @SerializedName("price_adjustment")
    val priceAdjustment: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("timezone_string")
    val timezoneString: String,
    @SerializedName("timezone_value")
    val timezoneValue: Int,
    @SerializedName("tos_accepted")
    val tosAccepted: Int,
    @SerializedName("unit_count")
    val unitCount: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("zip")
    val zip: String
) : Parcelable {
    // Reads values by position, so each readInt or readString must line up with the matching write
    // in writeToParcel. Shifting one breaks every later field. Each readString is forced non-null
    // with !!, so a null string read back throws NullPointerException.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    // flags is ignored. Any property added to the class needs a write here and a read at the same
    // position in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(active)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeInt(adminId)
        parcel.writeString(buildingName)
        parcel.writeInt(buildingTypeId)
        parcel.writeString(cityName)
        parcel.writeString(contactEmail)
        parcel.writeString(createdAt)
        parcel.writeInt(dST)
        parcel.writeString(helpNumber)
        parcel.writeInt(id)
        parcel.writeInt(isCondo)
        parcel.writeString(logoLink)
        parcel.writeString(maintenanceNumber)
        parcel.writeString(numberOfFloors)
        parcel.writeInt(portfolioId)
        parcel.writeInt(priceAdjustment)
        parcel.writeString(state)
        parcel.writeString(timezone)
        parcel.writeString(timezoneString)
        parcel.writeInt(timezoneValue)
        parcel.writeInt(tosAccepted)
        parcel.writeInt(unitCount)
        parcel.writeString(updatedAt)
        parcel.writeString(zip)
    }

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, so the companion keeps that name.
    // createFromParcel delegates to the Parcel constructor. newArray returns an array of size
    // nulls.
    companion object CREATOR : Parcelable.Creator<BuildingX> {
        override fun createFromParcel(parcel: Parcel): BuildingX {
            return BuildingX(parcel)
        }

        override fun newArray(size: Int): Array<BuildingX?> {
            return arrayOfNulls(size)
        }
    }
}
