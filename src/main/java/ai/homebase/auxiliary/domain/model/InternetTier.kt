/*
 * Holds one internet plan for a building, with cost, speeds and images, as a Parcelable value.
 */
package ai.homebase.auxiliary.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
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
) : Parcelable {
    @Parcelize
    data class InternetTierImage(
        val id: Int,
        val identifier: String,
        val imageUrl: String,
    ) : Parcelable
}
