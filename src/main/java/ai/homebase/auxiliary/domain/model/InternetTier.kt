package ai.homebase.auxiliary.domain.model

/**
 * Data class, so equality compares every field, including the nested InternetTierImage.
 */
data class InternetTier(
    val id: String,
    val buildingId: Int,
    val name: String,
    val cost: Int,
    val description: String,
    val downSpeed: Int,
    val upSpeed: Int,
    val image: String?,
    val tierTypeId: Int,
    val internetTierImage: InternetTierImage,
) {
    data class InternetTierImage(
        val id: Int,
        val identifier: String,
        val imageUrl: String,
    )
}
