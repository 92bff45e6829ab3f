/*
 * Gson reads the JSON "tenants" array into a list of resident DTOs.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.PeopleResidentDto
import com.google.gson.annotations.SerializedName

data class GetPeopleResidentsResponse(
    @SerializedName("tenants")
    val tenants: List<PeopleResidentDto>,
)
