/*
 * Converts firmware responses to domain FirmwareVersion objects, copying each field under the same
 * name.
 */
package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.domain.model.FirmwareVersion

fun FirmwareVersionResponse.toFirmwareVersion(): FirmwareVersion {
    return FirmwareVersion(
        description = this.description,
        deviceType = this.deviceType,
        extendedVersion = this.extendedVersion,
        isPublic = this.isPublic,
        links = this.links,
        name = this.name,
        releaseDate = this.releaseDate,
        version = this.version
    )
}

/**
 * Maps each element in order, so the output has the same size as the input and an empty list gives
 * an empty list.
 */
fun List<FirmwareVersionResponse>.toFirmwareVersions(): List<FirmwareVersion> {
    return this.map { it.toFirmwareVersion() }
}
