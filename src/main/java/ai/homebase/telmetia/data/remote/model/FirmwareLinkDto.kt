package ai.homebase.telmetia.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a firmware link, read from the capitalised Href and Rel keys.
 */
data class FirmwareLinkDto(
  @SerializedName("Href")
  val href: String,
  @SerializedName("Rel")
  val rel: String
)
