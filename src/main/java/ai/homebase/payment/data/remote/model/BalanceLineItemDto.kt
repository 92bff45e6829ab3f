/*
 * Describes one balance line item as Gson reads it from JSON. Each property is bound to the
 * snake_case key named in its SerializedName annotation, and the mapper file turns it into the
 * domain BalanceLineItem.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only appliedOn, balanceId, recurringChargeId and transactable are declared nullable.
 * transactable holds a nested TransactableDto that the mapper converts on its own.
 */
data class BalanceLineItemDto(
    @SerializedName("actorable_id")
    val actorable_id: Int,
    @SerializedName("actorable_type")
    val actorable_type: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("applied_on")
    val appliedOn: String?,
    @SerializedName("balance_amount_at_application")
    val balance_amount_at_application: Int,
    @SerializedName("balance_id")
    val balanceId: String?,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("created_by_initial")
    val created_by_initial: String,
    @SerializedName("created_by_name")
    val created_by_name: String,
    @SerializedName("deleted_at")
    val deleted_at: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("month_of")
    val monthOf: String,
    @SerializedName("recurring_charge_id")
    val recurringChargeId: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("transactable")
    val transactable: TransactableDto?,
    @SerializedName("transactable_id")
    val transactable_id: String,
    @SerializedName("transactable_type")
    val transactableType: String,
    @SerializedName("updated_at")
    val updated_at: String
)
