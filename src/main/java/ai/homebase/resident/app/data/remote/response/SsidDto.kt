/*
 * Gson target for the SSID nested in the plan response; toSsid keeps only the id, name, tier type,
 * unit id and decrypted password.
 */
package ai.homebase.resident.app.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any?, so it accepts any JSON value or null.
 */
data class SsidDto(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("decrypted_password")
    val decryptedPassword: String,
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("tier_type")
    val tierType: TierTypeDto,
    @SerializedName("tier_type_id")
    val tierTypeId: Int,
    @SerializedName("unit_id")
    val unitId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
