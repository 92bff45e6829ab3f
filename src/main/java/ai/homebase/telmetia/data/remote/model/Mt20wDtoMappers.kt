/*
 * Builds a domain Mt20w from id and serial only, dropping the last-scan fields.
 */
@file:JvmName("Mt20wDtoKt")

package ai.homebase.telmetia.data.remote.model

import ai.homebase.telmetia.domain.model.Mt20w

internal fun Mt20wDto.toMt20w(): Mt20w =
  Mt20w(
    id = id,
    serial = serial
  )
