/*
 * Describes the JSON shape of a pre-lease record from the remote API, which Gson fills by
 * reflection using the @SerializedName keys. The outer record holds identifiers, date strings,
 * integer status fields and a nested lease-data object, which in turn nests late-fee settings, two
 * line-item lists and an optional internet tier. Gson does not enforce Kotlin nullability, so a
 * key missing from the JSON can leave a non-null property null at runtime.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.LeaseType

import com.google.gson.annotations.SerializedName

/**
 * Dates and createdAt stay as raw strings, and ready, isTemporaryAccess, createNow and synced are
 * kept as plain integers; lease_type_id is read straight into LeaseType.
 */
data class PreLeaseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("unit_id")
    val unitId: Int,
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("lease_data")
    val leaseData: LeaseDataDto,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("ready")
    val ready: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("lease_type_id")
    val leaseType: LeaseType,
    @SerializedName("is_temporary_access")
    val isTemporaryAccess: Int,
    @SerializedName("create_now")
    val createNow: Int,
    @SerializedName("synced")
    val synced: Int,
    @SerializedName("automation_link_unit_id")
    val automationLinkUnitId: String?
) {
    /**
     * Lease terms nested under lease_data; prorated_line_items keeps the JSON key as its Kotlin
     * name, unlike the other properties.
     */
    data class LeaseDataDto(
        @SerializedName("rent_amount")
        val rentAmount: Float,
        @SerializedName("first_month_type")
        val firstMonthType: String,
        @SerializedName("last_month_type")
        val lastMonthType: String,
        @SerializedName("late_fee_settings")
        val lateFeeSettings: LateFeeSettingsDto,
        @SerializedName("monthly_line_items")
        val monthlyLineItems: List<LeaseLineItemDto>,
        @SerializedName("prorated_line_items")
        val prorated_line_items: List<LeaseLineItemDto>,
        @SerializedName("internet_tier")
        val internetTier: InternetTierDto?
    ) {
        data class LateFeeSettingsDto(
            @SerializedName("fee_amount")
            val feeAmount: Float,
            @SerializedName("daily_amount")
            val dailyAmount: Float,
            @SerializedName("display_daily_amount")
            val displayDailyAmount: Float,
            @SerializedName("display_fee_amount")
            val displayFeeAmount: Float,
            @SerializedName("late_fee_type_id")
            val lateFeeTypeId: Int
        )

        /**
         * Each line item carries both amount and displayAmount, which are filled separately from
         * the JSON.
         */
        data class LeaseLineItemDto(
            @SerializedName("amount")
            val amount: Float,
            @SerializedName("description")
            val description: String,
            @SerializedName("display_amount")
            val displayAmount: Float,
            @SerializedName("is_rent")
            val isRent: Boolean,
            @SerializedName("title")
            val title: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("uuid")
            val uuid: String
        )
    }
}
