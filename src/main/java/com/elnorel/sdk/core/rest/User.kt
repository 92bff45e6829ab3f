/*
 * A JSON:API "users" resource whose Moshi-annotated properties map snake_case JSON attributes onto
 * Kotlin names. The jsonapi2 library fills the private tenants relationship, and getTenants
 * resolves it against the inherited context. equals and hashCode build on the base class's state
 * and compare every attribute plus the resolved tenant list, while toString leaves tenants out.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "users")
class User(
    @field:Json(name = "name") var displayName: String? = null,
    @field:Json(name = "first_name") var firstName: String? = null,
    @field:Json(name = "last_name") var lastName: String? = null,
    @field:Json(name = "contact_preference") var contactPref: ContactPref? = null,
    @field:Json(name = "thumb_url") var thumbUrl: String? = null,
    @field:Json(name = "medium_url") var mediumUrl: String? = null,
    var email: String? = null,
    @field:Json(name = "phone_number") var phoneNumber: String? = null,
    @field:Json(name = "sms_phone_number") var smsPhoneNumber: String? = null
) : APIResource() {
    // Relationship field; its name is matched against the JSON:API relationship key
    private var tenants: HasMany<Tenant>? = null

    /**
     * Returns a new empty list when the relationship was never set or resolves to null, so callers
     * never have to handle null.
     */
    fun getTenants(): List<Tenant> = tenants?.get(context) ?: arrayListOf()

    /**
     * The base-class check runs first, so users whose inherited state differs are unequal even
     * when every attribute here matches. Tenants are compared as resolved lists, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        if (!super.equals(other)) return false
        if (displayName != other.displayName) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (contactPref != other.contactPref) return false
        if (thumbUrl != other.thumbUrl) return false
        if (mediumUrl != other.mediumUrl) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (smsPhoneNumber != other.smsPhoneNumber) return false
        return getTenants() == other.getTenants()
    }

    /**
     * Mirrors equals field for field so that equal users hash alike. Null attributes add 0, and a
     * missing tenant relationship adds the empty list's hash, which is 1.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (contactPref?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (mediumUrl?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (smsPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + getTenants().hashCode()
        return result
    }

    /**
     * Tenants are left out, so printing a user never resolves the relationship.
     */
    override fun toString(): String {
        return "User(id=$id, displayName=$displayName, firstName=$firstName, lastName=$lastName, " +
                "contactPref=$contactPref, thumbUrl=$thumbUrl, mediumUrl=$mediumUrl, email=$email, " +
                "phoneNumber=$phoneNumber, smsPhoneNumber=$smsPhoneNumber)"
    }
}
