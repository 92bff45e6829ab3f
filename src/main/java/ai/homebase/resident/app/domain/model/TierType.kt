package ai.homebase.resident.app.domain.model

/**
 * Kind of Wi-Fi tier an SSID belongs to.
 */
data class TierType(
    val id: Int,
    val name: String
)
