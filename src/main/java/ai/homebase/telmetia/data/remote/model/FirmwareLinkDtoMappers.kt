/*
 * Copies FirmwareLinkDto fields one to one into the domain FirmwareLink.
 */
@file:JvmName("FirmwareLinkDtoKt")

package ai.homebase.telmetia.data.remote.model

import ai.homebase.telmetia.domain.model.FirmwareLink

internal fun FirmwareLinkDto.toFirmwareLink(): FirmwareLink =
  FirmwareLink(href = href, rel = rel)
