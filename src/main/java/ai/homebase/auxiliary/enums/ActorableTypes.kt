/*
 * Model class strings that fromString in ActorType matches to actor kinds.
 */
package ai.homebase.auxiliary.enums

object ActorableTypes {
  const val Admin = "App\\Models\\Admin"
  const val Tenant = "App\\Models\\Tenant"
  const val Visitor = "App\\Models\\Visitor"
}
