/*
 * Gson fills the admins list from the JSON "admins" array of staff DTOs.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.PeopleStaffDto
import com.google.gson.annotations.SerializedName

data class GetPeopleStaffResponse(
    @SerializedName("admins")
    val admins: List<PeopleStaffDto>,
)
