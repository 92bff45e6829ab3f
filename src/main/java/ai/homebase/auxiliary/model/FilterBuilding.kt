/*
 * Pairs a building id with its display name, parsed by Gson from JSON.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class FilterBuilding(

    @SerializedName("building_id")
    val buildingId: Int,

    @SerializedName("building_name")
    val buildingName: String
)
