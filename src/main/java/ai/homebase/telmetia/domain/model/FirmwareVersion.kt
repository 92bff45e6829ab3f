/*
 * One firmware release for a device type, where extendedVersion may be null and links hold the
 * remote FirmwareLinkDto type instead of FirmwareLink.
 */
package ai.homebase.telmetia.domain.model

import ai.homebase.telmetia.data.remote.model.FirmwareLinkDto

data class FirmwareVersion(
    val description: String,
    val deviceType: String,
    val extendedVersion: String?,
    val isPublic: Boolean,
    val links: List<FirmwareLinkDto>,
    val name: String,
    val releaseDate: String,
    val version: String
)
