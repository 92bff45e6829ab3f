/*
 * Carries an audit-report reply from JSON: whether to keep reporting and how many audits remain.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName

data class AuditReportResponse(
    @SerializedName("continueReport") val continueReport: Boolean,
    @SerializedName("auditCountLeft") val auditCountLeft: Int
)
