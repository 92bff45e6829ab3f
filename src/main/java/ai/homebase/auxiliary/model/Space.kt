/*
 * Describes a building space that Gson parses from snake_case JSON and that Android can pass as a
 * Parcelable. Its ISpace members are getters over the constructor fields, not stored copies.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.model.interfaces.ISpace

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties alone, so the four ISpace
 * getters add nothing to the parcel.
 */
@Parcelize
data class Space(
    @SerializedName("access_type")
    val accessType: String,
    @SerializedName("building_id")
    val buildingId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("floor")
    val floor: String,
    @SerializedName("hub")
    val hub: HubX,
    @SerializedName("hub_id")
    val hubId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("space_name")
    val spaceName: String,
    @SerializedName("updated_at")
    val updatedAt: String
): Parcelable, ISpace {

    override val spaceId: Int
        get() = id
    override val name: String
        get() = spaceName
    override val spaceBuilding: Int
        get() = buildingId
    override val spaceHub: HubX
        get() = hub
}
