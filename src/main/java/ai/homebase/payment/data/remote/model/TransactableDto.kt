/*
 * Holds one transactable record as Gson parses it, with each JSON key bound by SerializedName;
 * toTransactable keeps only some of these fields.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * deletedAt, trackingId, notes, sourceDetails, fee and dateReceived are nullable, so records
 * without them still parse; id, tenantID and the created and updated times are not.
 */
data class TransactableDto(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("deleted_at")
        val deletedAt: String?,
        @SerializedName("id")
        val id: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("tracking_identifier")
        val trackingId: String?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("source_details")
        val sourceDetails: String?,
        @SerializedName("fee")
        val fee: Int?,
        @SerializedName("tenant_id")
        val tenantID: Int,
        @SerializedName("date_received")
        val dateReceived: String?
)
