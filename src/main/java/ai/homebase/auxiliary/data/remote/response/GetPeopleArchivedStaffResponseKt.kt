/*
 * Turns each archived-staff wrapper into a domain record and keeps the list order.
 */
@file:JvmName("GetPeopleArchivedStaffResponseKt")

package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toPeopleStaff
import ai.homebase.auxiliary.domain.model.PeopleArchivedStaff

/**
 * Each record pairs the archived user with whoever archived them, both converted via
 * toPeopleStaff.
 */
fun GetPeopleArchivedStaffResponse.toArchivedStaffList(): List<PeopleArchivedStaff> =
    archived.map { item ->
        PeopleArchivedStaff(
            item.staff.user.toPeopleStaff(),
            item.archivedBy.user.toPeopleStaff(),
        )
    }
