/*
 * Describes a person record and derives fullName and initials from the two names. For example, "A"
 * and "B" give "A B" and "AB". initials throws if either name is empty, since first() needs a
 * character.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.enums.UserType

interface IPeopleUser {
    val firstName: String
    val lastName: String
    val fullName: String
        get() = "$firstName $lastName"
    val phoneNumber: String?
    val email: String?
    val birthday: String?
    val imageLink: String?
    val id: Int
    val createdAt: String
    val updatedAt: String
    val archivedAt: String?
    val userType: UserType?
    val initials: String
        get() = "" + firstName.first() + lastName.first()
}
