/*
 * Gson model for one firmware release entry, read from JSON keys that start with a capital letter.
 */
package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.data.remote.model.FirmwareLinkDto
import com.google.gson.annotations.SerializedName

/**
 * Only extendedVersion is nullable. The mapper passes links on unchanged as FirmwareLinkDto
 * objects.
 */
data class FirmwareVersionResponse(
    @SerializedName("Description") val description: String,
    @SerializedName("DeviceType") val deviceType: String,
    @SerializedName("ExtendedVersion") val extendedVersion: String?,
    @SerializedName("IsPublic") val isPublic: Boolean,
    @SerializedName("Links") val links: List<FirmwareLinkDto>,
    @SerializedName("Name") val name: String,
    @SerializedName("ReleaseDate") val releaseDate: String,
    @SerializedName("Version") val version: String,
)
