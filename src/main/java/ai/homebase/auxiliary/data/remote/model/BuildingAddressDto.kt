/*
 * Gson model of a building address; only the second address line may be null.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

data class BuildingAddressDto(
    @SerializedName("address_1")
    val address1: String,
    @SerializedName("address_2")
    val address2: String?,
    @SerializedName("location")
    val location: String
)
