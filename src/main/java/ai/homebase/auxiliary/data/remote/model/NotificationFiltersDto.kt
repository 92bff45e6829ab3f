/*
 * Gson reads the notification filter payload into this shape: the buildings offered for filtering,
 * plus plain filter strings.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * DTO для фильтров уведомлений
 */
data class NotificationFiltersDto(
    @SerializedName("buildings") val buildings: List<FilterBuildingDto>,
    @SerializedName("filters") val filters: List<String>,
) {
    /**
     * One building entry, read from the building_id and building_name keys.
     */
    data class FilterBuildingDto(
        @SerializedName("building_id") val buildingId: Int,
        @SerializedName("building_name") val buildingName: String,
    )
}
