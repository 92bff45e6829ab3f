/*
 * Describes the JSON shape of an LG refrigerator's properties for Gson, mapping snake_case keys
 * onto Kotlin fields. All three cooling compartments share one module shape, with the filter and
 * the powerSave flag beside them. The extension functions in LgRefrigeratorPropertiesDtoKt turn
 * these into domain objects.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.enums.ClimateUnit
import com.google.gson.annotations.SerializedName

data class LgRefrigeratorPropertiesDto(
    @SerializedName("filter")
    val filter: FilterDto? = null,
    @SerializedName("convertible")
    val convertible: RefrigeratorModuleDto? = null,
    @SerializedName("freezer")
    val freezer: RefrigeratorModuleDto? = null,
    @SerializedName("fridge")
    val fridge: RefrigeratorModuleDto? = null,
    @SerializedName("powerSave")
    var powerSave: Boolean,
) {
    /**
     * One shape serves the convertible, freezer and fridge sections. Which compartment it
     * describes comes only from the parent field that holds it.
     */
    class RefrigeratorModuleDto(
        @SerializedName("door_status")
        var doorStatus: String,
        @SerializedName("max_temperature")
        var maxTemperature: Int,
        @SerializedName("min_temperature")
        var minTemperature: Int,
        @SerializedName("recommended_temperature")
        var recommendedTemperature: Int,
        @SerializedName("target_temperature")
        var targetTemperature: Int,
        @SerializedName("unit")
        var units: ClimateUnit,
    )

    /**
     * Filter fields stay raw strings, and its unit is a plain String rather than the ClimateUnit
     * that modules use.
     */
    data class FilterDto(
        @SerializedName("filter_status")
        val filterStatus: String,
        @SerializedName("filter_type")
        val filterType: String,
        @SerializedName("last_replaced")
        val lastReplaced: String,
        @SerializedName("operating_time")
        val operatingTime: Int,
        @SerializedName("unit")
        val units: String,
    )
}
