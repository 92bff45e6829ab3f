/*
 * Pairs each user kind with a lower-case value and a separate identifier string.
 */
package ai.homebase.auxiliary.domain.enums

enum class UserType(val value: String, val identifier: String){
    Tenant(value = "tenant", identifier = "Resident"),
    Admin(value = "admin", identifier = "HomebaseMobileManager"),
    Visitor(value = "visitor", identifier = "Visitor")
}
