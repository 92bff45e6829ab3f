/*
 * Turns a building record into an Android Parcel and rebuilds it from one. writeToParcel writes
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always change together. Each optional nested object is written after an int marker: 0
 * means it is absent, and 1 means its own parcel data follows. The is...Enabled helpers read one
 * flag from the optional BuildingFeatures and pass it through toBool to get a plain Boolean.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.extensions.toBool
import android.os.Parcel
import android.os.Parcelable

data class Building(
    val id: Int,
    val buildingName: String,
    val address1: String,
    val address2: String?,
    val cityName: String,
    val state: String,
    val zip: String,
    val contactEmail: String,
    val helpNumber: String,
    val logoLink: String?,
    val maintenanceNumber: String,
    val portfolioId: Int,
    val features: BuildingFeatures?,
    val telmetiaUser: TelmetiaUser?,
    val telmetiaSite: TelmetiaSite?
) : Parcelable {
    /**
     * Android finds this creator by the name CREATOR and uses it to rebuild Building instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Building> {
        override fun createFromParcel(parcel: Parcel): Building {
            // Reads values in exactly the order writeToParcel writes them. The !! on required
            // strings throws if a null was written for them. A nested object is read only when its
            // marker is nonzero; for example, a marker of 0 gives null, and no more data is read
            // for that field.
            return Building(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else BuildingFeatures.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TelmetiaUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TelmetiaSite.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The platform uses this to allocate typed arrays when unparceling collections, and every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<Building?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order is the format: id, ten strings from buildingName to maintenanceNumber,
     * portfolioId, then three marker-prefixed objects. Adding or reordering a field without the
     * same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(buildingName)
        parcel.writeString(address1)
        // address2 and logoLink may be null; writeString accepts null, and the matching readString
        // returns null.
        parcel.writeString(address2)
        parcel.writeString(cityName)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(contactEmail)
        parcel.writeString(helpNumber)
        parcel.writeString(logoLink)
        parcel.writeString(maintenanceNumber)
        parcel.writeInt(portfolioId)

        // Write features' data if it exists
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested data is written inline straight after the 1 marker, which is where
            // createFromParcel expects it.
            features.writeToParcel(parcel, flags)
        }

        // Write telmetiaUser's data if it exists
        if (telmetiaUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telmetiaUser.writeToParcel(parcel, flags)
        }

        // Write telmetiaSite's data if it exists
        if (telmetiaSite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telmetiaSite.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If features is null, the safe call passes null into toBool, so the result then depends on
     * how toBool handles null.
     */
    fun isDeviceEnabled(): Boolean {
        return features?.deviceEnabled.toBool()
    }

    fun isInternetEnabled(): Boolean {
        return features?.internetEnabled.toBool()
    }

    fun isPaymentEnabled(): Boolean {
        return features?.paymentsEnabled.toBool()
    }

    fun isVendorEnabled(): Boolean {
        return features?.vendorEnabled.toBool()
    }

    fun isWalmartEnabled(): Boolean {
        return features?.walmartEnabled.toBool()
    }

    /**
     * Holds a building's feature switches and parcels each Boolean as an int, 1 or 0.
     */
    data class BuildingFeatures(
        val id: Int,
        val aiEnabled: Boolean,
        val buildingId: Int,
        val deviceEnabled: Boolean,
        val internetEnabled: Boolean,
        val paymentsEnabled: Boolean,
        val vendorEnabled: Boolean,
        val walmartEnabled: Boolean
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BuildingFeatures> {
            override fun createFromParcel(parcel: Parcel): BuildingFeatures {
                // Reads in declaration order to match writeToParcel, and any nonzero int counts as
                // true.
                return BuildingFeatures(
                    parcel.readInt(),
                    parcel.readInt() != 0, // Convert int to boolean
                    parcel.readInt(),
                    parcel.readInt() != 0, // Convert int to boolean
                    parcel.readInt() != 0, // Convert int to boolean
                    parcel.readInt() != 0, // Convert int to boolean
                    parcel.readInt() != 0, // Convert int to boolean
                    parcel.readInt() != 0  // Convert int to boolean
                )
            }

            override fun newArray(size: Int): Array<BuildingFeatures?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes eight ints per instance, in the same order the constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(if (aiEnabled) 1 else 0) // Write boolean as int
            parcel.writeInt(buildingId)
            parcel.writeInt(if (deviceEnabled) 1 else 0) // Write boolean as int
            parcel.writeInt(if (internetEnabled) 1 else 0) // Write boolean as int
            parcel.writeInt(if (paymentsEnabled) 1 else 0) // Write boolean as int
            parcel.writeInt(if (vendorEnabled) 1 else 0) // Write boolean as int
            parcel.writeInt(if (walmartEnabled) 1 else 0) // Write boolean as int
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
