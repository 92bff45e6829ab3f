/*
 * Reads just the string id from a site object in a JSON response.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

data class TelmetiaSiteDto(
    @SerializedName("id")
    val id: String
)
