/*
 * Gson reads the JSON "staff" array into the archived wrapper list.
 */
package ai.homebase.auxiliary.data.remote.response

import com.google.gson.annotations.SerializedName

data class GetPeopleArchivedStaffResponse(
    @SerializedName("staff")
    val archived: List<ArchivedStaffWrapper>,
)
