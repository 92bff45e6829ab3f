/*
 * Names the kinds of actor and maps them to query keys, type keys and user types. Gson reads an
 * actor from its display name, a lower-case alias or a model class name. fromString maps a raw
 * string to a constant.
 */
package ai.homebase.auxiliary.domain.enums

import ai.homebase.auxiliary.enums.UserType
import com.google.gson.annotations.SerializedName

enum class ActorType(val queryKey: String, val typeKey: String) {

    /**
     * The alternates let Gson accept lower-case names and backslash-separated model class names
     * for the same constant.
     */
    @SerializedName(value = "Resident", alternate = ["resident", "App\\Models\\Tenant"])
    Resident("tenant_id", "tenant"),

    @SerializedName(value = "Admin", alternate = ["admin", "App\\Models\\Admin"])
    Admin("admin_id", "admin"),

    /**
     * Staff has the same query and type keys as Admin, so requests cannot tell them apart.
     */
    @SerializedName(value = "Staff", alternate = ["staff"])
    Staff("admin_id", "admin"),

    @SerializedName(value = "Visitor", alternate = ["visitor", "App\\Models\\Visitor"])
    Visitor("visitor_id", "visitor");

    /**
     * Every constant other than Resident and Visitor, including Staff, maps to UserType.Admin.
     */
    val userType
        get() = when (this) {
            Resident -> UserType.Tenant
            Visitor -> UserType.Visitor
            else -> UserType.Admin
        }

    companion object {
        /// Unrecognised values fall back to Resident
        fun fromString(value: String) = when {
            value == ActorableTypes.Tenant -> Resident
            value == ActorableTypes.Admin -> Admin
            value == ActorableTypes.Visitor -> Visitor
            value == UserType.Tenant.value -> Resident
            value == UserType.Admin.value -> Admin
            value == UserType.Visitor.value -> Visitor
            else -> Resident
        }
    }
}
