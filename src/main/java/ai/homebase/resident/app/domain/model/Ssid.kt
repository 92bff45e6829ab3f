/*
 * Network identity and password, tied to a unit id and tier type.
 */
package ai.homebase.resident.app.domain.model

data class Ssid(
    val id: String,
    val name: String,
    val tierType: TierType,
    val unitId: Int,
    val password: String
)
