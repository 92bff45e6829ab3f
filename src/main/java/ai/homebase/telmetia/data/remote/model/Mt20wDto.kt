package ai.homebase.telmetia.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an MT20W entry; the last-scan fields are nullable Any, so Gson keeps whatever JSON
 * shape arrives.
 */
data class Mt20wDto(
  @SerializedName("id")
  val id: String,
  @SerializedName("serial")
  val serial: String,
  @SerializedName("lastKeyScanned")
  val lastKeyScanned: Any?,
  @SerializedName("lastKeyScannedAt")
  val lastKeyScannedAt: Any?
)
