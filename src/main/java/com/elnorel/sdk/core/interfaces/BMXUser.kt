package com.elnorel.sdk.core.interfaces

/**
 * The signed-in user and the tenancies (unit, door panels) they hold.
 */
interface BMXUser {
    val firstName: String
    val lastName: String
    val displayName: String
    val phoneNumber: String
    val avatarUrl: String?
    val email: String
    val tenants: List<BMXTenant>
}
