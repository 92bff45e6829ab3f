/*
 * Models a payment funding source that Gson fills from snake_case JSON fields and that Android can
 * pass between components as a Parcelable. Integer flags and status strings are read through
 * helper methods, where only 1 counts as true. Equality and hashing use only id.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.FundingSourceType
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSource(
    @SerializedName("balance_recurring_payments")
    val balanceRecurringPayments: List<RecurringPayment>?,
    @SerializedName("can_verify")
    val canVerify: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("default")
    var default: Int,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("funding_source_id")
    val fundingSourceId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("institution_name")
    val institutionName: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("microdeposit_status")
    val microdepositStatus: MicroDepositStatus? = null,
    @SerializedName("microdeposits_initiated")
    val microdepositsInitiated: Int,
    @SerializedName("microdeposit_type")
    val microDepositType: MicroDepositType? = null,
    @SerializedName("payment_processor")
    val paymentProcessor: PaymentProcessor? = null,
    @SerializedName("payment_processor_id")
    val paymentProcessorId: Int,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("source_type")
    val sourceType: FundingSourceType,
    @SerializedName("status")
    val status: String,
    @SerializedName("api_type")
    val apiType: FundingSourceApiType? = null,
    @SerializedName("tenant_id")
    val tenantId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {

    // A null apiType, as when the field is absent, gives false, as does "charges".
    fun supportsPaymentIntent(): Boolean =
        apiType == FundingSourceApiType.PAYMENT_INTENT

    // Only 1 means default; 0, 2 or any other value gives false.
    fun isDefaultSource(): Boolean = default == 1

    // A null list and an empty list both give false; one or more recurring payments gives true.
    fun isAutoPaySource(): Boolean = balanceRecurringPayments?.isNotEmpty() ?: false

    fun canVerifyDeposits(): Boolean = canVerify == 1

    fun isBank(): Boolean {
        return sourceType == FundingSourceType.Bank
    }

    // A non-bank source never needs verification. For a bank, any status other than exactly
    // "verified", such as "pending" or "Verified", gives true.
    fun needsVerified(): Boolean = isBank() && status != VERIFIED

    // Replaces the data-class equality, so two instances with the same id but different status or
    // default are equal.
    override fun equals(other: Any?): Boolean {
        return other is FundingSource && other.id == this.id
    }

    // Returning id keeps hashing consistent with equals, so sets and maps treat sources with the
    // same id as one.
    override fun hashCode(): Int {
        return id
    }

    companion object {
        private const val VERIFIED = "verified"
    }


}
