/*
 * Micro-deposit verification states, mapped by Gson from snake_case strings; an unknown string
 * does not match any constant.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

enum class MicroDepositStatus {
    @SerializedName("no_status")
    NoStatus,

    @SerializedName("failed")
    Failed,

    @SerializedName("attempts_exceeded")
    AttemptsExceeded,

    @SerializedName("pending")
    Pending,

    @SerializedName("processing")
    Processing,

    @SerializedName("processed")
    Processed,

    @SerializedName("complete")
    Complete
}
