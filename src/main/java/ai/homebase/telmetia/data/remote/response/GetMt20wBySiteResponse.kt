/*
 * Wraps the mt20ws JSON array, which Gson parses straight into domain Mt20w objects.
 */
package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.domain.model.Mt20w
import com.google.gson.annotations.SerializedName

data class GetMt20wBySiteResponse(
    @SerializedName("mt20ws")
    val mt20ws: List<Mt20w>,
)
