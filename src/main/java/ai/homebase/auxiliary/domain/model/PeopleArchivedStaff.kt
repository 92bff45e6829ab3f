/*
 * Pairs an archived staff member with the staff member who archived them.
 */
package ai.homebase.auxiliary.domain.model

data class PeopleArchivedStaff(
    val staff: PeopleStaff,
    val archivedBy: PeopleStaff,
)
