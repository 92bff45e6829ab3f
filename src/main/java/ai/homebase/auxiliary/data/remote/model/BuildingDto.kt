/*
 * Describes a building record as it arrives in JSON, with each @SerializedName mapping a
 * snake_case key onto a camelCase Kotlin property for Gson. The building holds optional nested
 * objects: a feature-flag record and two Telmetia records, each null when absent. The extension
 * functions in BuildingDtoKt turn these DTOs into the domain Building.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * createdAt, updatedAt, active, timezone, timezoneString and timezoneValue are read from JSON, but
 * toBuilding does not copy them into Building.
 */
data class BuildingDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("building_name")
    val buildingName: String,
    @SerializedName("active")
    val active: Int,
    @SerializedName("address_1")
    val address1: String,
    @SerializedName("address_2")
    val address2: String?,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("zip")
    val zip: String,
    @SerializedName("contact_email")
    val contactEmail: String,
    @SerializedName("help_number")
    val helpNumber: String,
    @SerializedName("logo_link")
    val logoLink: String?,
    @SerializedName("maintenance_number")
    val maintenanceNumber: String,
    @SerializedName("portfolio_id")
    val portfolioId: Int,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("timezone_string")
    val timezoneString: String,
    @SerializedName("timezone_value")
    val timezoneValue: Int,
    @SerializedName("features")
    val features: BuildingFeaturesDto?,
    @SerializedName("telmetia_user")
    val telmetiaUser: TelmetiaUserDto?,
    @SerializedName("telmetia_site")
    val telmetiaSite: TelmetiaSiteDto?,
) {
    /**
     * The server sends each flag as an Int, and toBuildingFeatures converts each one with toBool;
     * createdAt and updatedAt are dropped during that mapping.
     */
    data class BuildingFeaturesDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("building_id")
        val buildingId: Int,
        @SerializedName("ai_enabled")
        val aiEnabled: Int,
        @SerializedName("device_enabled")
        val deviceEnabled: Int,
        @SerializedName("internet_enabled")
        val internetEnabled: Int,
        @SerializedName("payments_enabled")
        val paymentsEnabled: Int,
        @SerializedName("vendor_enabled")
        val vendorEnabled: Int,
        @SerializedName("walmart_enabled")
        val walmartEnabled: Int
    )
}
