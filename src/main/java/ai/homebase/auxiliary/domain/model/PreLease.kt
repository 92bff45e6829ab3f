/*
 * Holds a pending lease for a unit with its type and nested lease data. The flags ready,
 * isTemporaryAccess, createNow and synced are kept as Int values.
 */
package ai.homebase.auxiliary.domain.model

import ai.homebase.auxiliary.domain.enums.LeaseType

data class PreLease(
    val id: String,
    val unitId: Int,
    val adminId: Int,
    val startDate: String,
    val endDate: String,
    val createdAt: String,
    val ready: Int,
    val state: String,
    val leaseType: LeaseType,
    val isTemporaryAccess: Int,
    val createNow: Int,
    val synced: Int,
    val automationLinkUnitId: String?,
    val leaseData: LeaseData,
) {
    /**
     * The internet tier may be null.
     */
    data class LeaseData(
        val internetTier: InternetTier?
    )
}
