/*
 * Request body describing one building resource: its building id, title, description and link,
 * plus link type, resource type and priority as plain integers with no defaults.
 */
package ai.homebase.auxiliary.data.remote.request

import com.google.gson.annotations.SerializedName

data class ResourceRequest(
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_type")
    val linkType: Int,
    @SerializedName("resource_type")
    val resourceType: Int,
    @SerializedName("priority")
    val priority: Int
)
