/*
 * Holds one late-fee suspension record as parsed by Gson, with each property bound to its
 * snake_case JSON key through SerializedName; LateFeeSuspensionDtoKt turns it into the domain
 * model.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class LateFeeSuspensionDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("admin_id")
    val adminId: Any,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("suspended_until")
    val suspendedUntil: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
