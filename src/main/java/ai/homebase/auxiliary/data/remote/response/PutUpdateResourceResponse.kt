/*
 * Gson binds the reply's "resource" object to a building resource DTO.
 */
package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.BuildingResourceDto
import com.google.gson.annotations.SerializedName

data class PutUpdateResourceResponse(
    @SerializedName("resource")
    val resource: BuildingResourceDto,
)
