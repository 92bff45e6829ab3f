package ai.homebase.shared_access.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The code the visitor typed, looked up before sign-up.
 */
data class LookupAccessCodeRequest(
    @SerializedName("code") val code: String,
)
