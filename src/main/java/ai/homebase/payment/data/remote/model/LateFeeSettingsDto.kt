/*
 * Holds a balance's late fee settings as Gson reads them from JSON by their SerializedName keys,
 * before they are mapped to the domain type.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class LateFeeSettingsDto(
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("daily_amount")
    val dailyAmount: Int,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("fee_amount")
    val feeAmount: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("late_fee_type_id")
    val lateFeeTypeId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
