/*
 * Describes a payment processor read from JSON, with the bank and card fees kept as strings and an
 * integer id.
 */
package ai.homebase.auxiliary.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so instances can pass between Android components.
 */
@Parcelize
data class PaymentProcessor(
    @SerializedName("bank_fee") val bankFee: String,
    @SerializedName("card_fee") val cardFee: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("id") val id: Int,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("processor_name") val processorName: String,
    @SerializedName("updated_at") val updatedAt: String
) : Parcelable
