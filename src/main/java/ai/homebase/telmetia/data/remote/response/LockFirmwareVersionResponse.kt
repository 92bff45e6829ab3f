/*
 * Gson maps the JSON keys firmwareVersions and simpleLock onto these fields, and
 * toLockFirmwareInfo then turns the result into the domain model.
 */
package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.data.remote.model.SimpleLockDto
import com.google.gson.annotations.SerializedName

data class LockFirmwareVersionResponse(
    @SerializedName("firmwareVersions")
    val fwVersions: List<FirmwareVersionResponse>,
    @SerializedName("simpleLock")
    val simpleLock: SimpleLockDto
)
