package ai.homebase.telmetia.data.remote.model

import ai.homebase.telmetia.data.remote.response.FirmwareVersionResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a lock; the JSON key currentFirmwareVersion fills currentFirmware, which stays
 * null when absent.
 */
data class SimpleLockDto(
  @SerializedName("id")
  val id: String,
  @SerializedName("type")
  val type: String,
  @SerializedName("currentFirmwareVersion")
  val currentFirmware: FirmwareVersionResponse?
)
