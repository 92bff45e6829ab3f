/*
 * Models a JSON:API resource of type buildings, mapping snake_case JSON names onto properties
 * through field-level Json annotations. equals and hashCode first consult Resource's own versions,
 * then fold in all twelve declared properties, so two buildings match only when Resource's equals
 * agrees and every property is equal. toString prints only the properties declared here.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Represents a building
 */
@JsonApi(type = "buildings")
class Building(
    var name: String? = null,

    @field:Json(name = "building_type") var buildingType: String? = null,
    @field:Json(name = "mobile_logo_picture") var images: Images = Images(),
    @field:Json(name = "open_door_button_enabled") var isDoorButtonEnabled: Boolean = true,

    var country: String? = null,
    var city: String? = null,
    var state: String? = null,
    @field:Json(name = "address_1") var address1: String? = null,
    @field:Json(name = "phone_number") var phoneNumber: String? = null,

    @field:Json(name = "address_2") var address2: String? = null,
    @field:Json(name = "zip_code") var zipCode: String? = null,
    @field:Json(name = "time_zone") var timeZone: String? = null
) : Resource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Building) return false
        // Buildings with identical properties still differ whenever Resource's equals says they
        // do.
        if (!super.equals(other)) return false
        if (name != other.name) return false
        if (buildingType != other.buildingType) return false
        // Images is a data class, so this compares mediumUrl values rather than references.
        if (images != other.images) return false
        if (isDoorButtonEnabled != other.isDoorButtonEnabled) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (address1 != other.address1) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address2 != other.address2) return false
        if (zipCode != other.zipCode) return false
        return timeZone == other.timeZone
    }

    override fun hashCode(): Int {
        // Starts from the inherited hash and folds in each property with the usual multiply-by-31
        // step; a null field adds 0, so with result r and a null name the next value is 31 * r.
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (buildingType?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isDoorButtonEnabled.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        return result
    }

    /**
     * Inherited Resource fields are not printed.
     */
    override fun toString(): String {
        return "Building(name=$name, buildingType=$buildingType, images=$images, " +
                "isDoorButtonEnabled=$isDoorButtonEnabled, country=$country, city=$city, " +
                "state=$state, address1=$address1, phoneNumber=$phoneNumber, address2=$address2, " +
                "zipCode=$zipCode, timeZone=$timeZone)"
    }
}
