/*
 * Carries a single flag telling whether a database transfer update succeeded.
 */
package ai.homebase.telmetia.domain.bluetooth.network.responses

import com.google.gson.annotations.SerializedName

data class DatabaseTransferResultResponse(
    @SerializedName("updateSuccess") val updateSuccess: Boolean
)
