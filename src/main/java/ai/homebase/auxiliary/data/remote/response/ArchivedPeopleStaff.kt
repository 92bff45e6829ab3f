/*
 * Pairs a staff member's user record, parsed as PeopleStaffDto, with an optional archived_at
 * timestamp string.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.PeopleStaffDto
import com.google.gson.annotations.SerializedName

data class ArchivedPeopleStaff(
    @SerializedName("user")
    val user: PeopleStaffDto,
    @SerializedName("archived_at")
    val archivedAt: String?
)
