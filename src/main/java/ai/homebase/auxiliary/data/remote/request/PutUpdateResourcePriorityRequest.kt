/*
 * Builds the body for changing resource priorities from domain BuildingResource objects.
 */
package ai.homebase.auxiliary.data.remote.request

import ai.homebase.auxiliary.domain.model.BuildingResource
import com.google.gson.annotations.SerializedName

/**
 * The new order of a building's resources: each resource id with its priority.
 */
data class PutUpdateResourcePriorityRequest(
    @SerializedName("resources")
    val resources: List<ResourcePriority>
) {
    data class ResourcePriority(
        @SerializedName("id")
        val id: String,
        @SerializedName("priority")
        val priority: Int
    )

    companion object {
        /**
         * Copies id and priority from each resource in list order, and list position alone sets
         * nothing: resources [a with 2, b with 1] send exactly those priorities.
         */
        fun build(resources: List<BuildingResource>): PutUpdateResourcePriorityRequest =
            PutUpdateResourcePriorityRequest(resources.map { ResourcePriority(it.id, it.priority) })
    }
}
