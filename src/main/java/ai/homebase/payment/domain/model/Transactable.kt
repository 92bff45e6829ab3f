/*
 * Parcelable value holding one transaction's id, tenant, tracking and source details, and an
 * optional fee.
 */
package ai.homebase.payment.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transactable(
    val id: String,
    val dateReceived: String?,
    val trackingId: String?,
    val sourceDetails: String?,
    val tenantID: Int,
    val fee: Int?
) : Parcelable
