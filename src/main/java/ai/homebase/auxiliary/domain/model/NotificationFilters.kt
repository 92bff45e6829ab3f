/*
 * Pairs a list of buildings, each an Int id with a name, with plain filter strings.
 */
package ai.homebase.auxiliary.domain.model

data class NotificationFilters(
    val buildings: List<FilterBuilding>,
    val filters: List<String>
) {

    data class FilterBuilding(
        val buildingId: Int,
        val buildingName: String
    )

}
