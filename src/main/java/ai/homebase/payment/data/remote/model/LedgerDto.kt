/*
 * Top-level Gson shape of a ledger response, grouping applied entries, recurring charges and
 * upcoming items under their JSON keys.
 */
package ai.homebase.payment.data.remote.model

import com.google.gson.annotations.SerializedName

data class LedgerDto(
    @SerializedName("applied")
    val applied: List<AppliedDto>,
    @SerializedName("recurring")
    val recurring: RecurringDto,
    @SerializedName("upcoming")
    val upcoming: UpcomingDto
)
