/*
 * Describes an internet tier as Gson reads it from the remote API. Speeds, cost and names sit on
 * the outer class, while the nested InternetTierImageDto holds the linked image record, whose id
 * also appears as internetTierImageId on the tier.
 */
package ai.homebase.auxiliary.data.remote.model

import com.google.gson.annotations.SerializedName

data class InternetTierDto(
    @SerializedName("building_id")
    val buildingId: Int,

    @SerializedName("cost")
    val cost: Int,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("deleted_at")
    val deletedAt: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("down_speed")
    val downSpeed: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("image_url")
    val image: String?,

    @SerializedName("internet_tier_image")
    val internetTierImage: InternetTierImageDto,

    @SerializedName("internet_tier_image_id")
    val internetTierImageId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("tier_type_id")
    val tierTypeId: Int,

    @SerializedName("up_speed")
    val upSpeed: Int,

    @SerializedName("updated_at")
    val updatedAt: String
) {
    /**
     * Read from the nested internet_tier_image object. All of its fields are declared non-null,
     * unlike the tier's own optional image_url.
     */
    data class InternetTierImageDto(
        @SerializedName("created_at")
        val createdAt: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("identifier")
        val identifier: String,

        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("updated_at")
        val updatedAt: String
    )
}
