/*
 * Actor kinds with Gson names, a query key string each, and two-way conversion to and from
 * UserType.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

enum class ActorType(private val queryKey : String) {

  @SerializedName(
      value = "Resident",
      alternate = ["resident", "App\\Models\\Tenant"]
  ) Resident("tenant_id"),
  @SerializedName(
      value = "Admin",
      alternate = ["admin", "App\\Models\\Admin"]
  ) Admin("admin_id"),
  /**
   * Staff reuses the admin_id query key of Admin and has no model-class alternate name.
   */
  @SerializedName(
      value = "Staff",
      alternate = ["staff"]
  ) Staff("admin_id"),
  @SerializedName(
      value = "Visitor",
      alternate = ["visitor", "App\\Models\\Visitor"]
  ) Visitor("visitor_id");

  companion object {
    /**
     * Accepts either an ActorableTypes model string or a UserType value, so "App\\Models\\Admin"
     * and "admin" both give Admin; any other input, including "staff" or "Staff", falls back to
     * Resident.
     */
    fun fromString(value : String): ActorType {
      return when (value) {
        ActorableTypes.Tenant -> Resident
        ActorableTypes.Admin -> Admin
        ActorableTypes.Visitor -> Visitor
        UserType.Tenant.value -> Resident
        UserType.Admin.value -> Admin
        UserType.Visitor.value -> Visitor
        else -> Resident
      }
    }
  }

  fun getQueryKey() = queryKey

  /**
   * Staff and Admin both map to UserType.Admin, so passing Staff's user type value back through
   * fromString returns Admin, not Staff.
   */
  fun getUserType() = when (this) {
    Resident -> UserType.Tenant
    Visitor -> UserType.Visitor
    else -> UserType.Admin
  }
}
