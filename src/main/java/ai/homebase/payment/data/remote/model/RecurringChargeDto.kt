/*
 * Gson model of one recurring charge, read from snake_case JSON keys; amount is a whole Int, and
 * isEditable arrives as an Int rather than a Boolean, with both passed to the domain model
 * unchanged.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurringChargeDto(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_editable")
    val isEditable: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("transactable_type")
    val transactableType: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
