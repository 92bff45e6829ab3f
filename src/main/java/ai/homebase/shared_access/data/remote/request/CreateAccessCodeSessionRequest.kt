package ai.homebase.shared_access.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The visitor the session is opened for; the access code id travels in the path. camelCase like
 * the session it answers with.
 */
data class CreateAccessCodeSessionRequest(
    @SerializedName("visitorId") val visitorId: String,
)
