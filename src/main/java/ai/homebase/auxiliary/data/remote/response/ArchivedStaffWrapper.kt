/*
 * Holds two ArchivedPeopleStaff records parsed from JSON, one under the key user and one under
 * user_archived_by.
 */
package ai.homebase.auxiliary.data.remote.response

import com.google.gson.annotations.SerializedName

data class ArchivedStaffWrapper(
    @SerializedName("user_archived_by")
    val archivedBy: ArchivedPeopleStaff,
    @SerializedName("user")
    val staff: ArchivedPeopleStaff
)
