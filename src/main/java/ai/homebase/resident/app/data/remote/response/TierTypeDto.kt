/*
 * Gson target for the tier type nested inside SsidDto, where editable arrives as an Int rather
 * than a Boolean.
 */
package ai.homebase.resident.app.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * toTierType copies only id and name.
 */
data class TierTypeDto(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("editable")
    val editable: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("updated_at")
    val updatedAt: String,
)
