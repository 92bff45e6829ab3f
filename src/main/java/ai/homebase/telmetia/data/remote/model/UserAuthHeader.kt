package ai.homebase.telmetia.data.remote.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Pairs a user id with a token; toJson renders them as a JSON object keyed userId and token.
 */
class UserAuthHeader(
  @SerializedName("userId")
  val userId: String,
  @SerializedName("token")
  val token: String
) {
  fun toJson(): String = Gson().toJson(this)
}
