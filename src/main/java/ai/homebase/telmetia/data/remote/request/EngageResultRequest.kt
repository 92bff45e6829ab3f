/*
 * Request body with an optional session id and an isBleCredential flag that defaults to false.
 */
package ai.homebase.telmetia.data.remote.request

import com.google.gson.annotations.SerializedName

data class EngageResultRequest(
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("isBleCredential")
    val isBleCredential: Boolean = false,
)
