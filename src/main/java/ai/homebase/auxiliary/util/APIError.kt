package ai.homebase.auxiliary.util

import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody

/**
 * An API failure: the JSON error body the backend sends ({"code", "message"}), or one built from
 * the HTTP status.
 */
class APIError(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?
) {
    @Transient
    var errorResponse: ResponseBody? = null
}
