/*
 * User kinds with a lowercase value, which ActorType.fromString matches, and an identifier.
 */
package ai.homebase.auxiliary.enums

enum class UserType(val value: String, val identifier: String) {
  Tenant("tenant", "Resident"),
  Admin("admin", "HomebaseMobileManager"),
  Visitor("visitor", "Visitor")
}
