/*
 * Holds the exact model class strings that ActorType.fromString compares against.
 */
package ai.homebase.auxiliary.domain.enums

internal object ActorableTypes {
    const val Tenant = "App\\Models\\Tenant"
    const val Admin = "App\\Models\\Admin"
    const val Visitor = "App\\Models\\Visitor"
}
