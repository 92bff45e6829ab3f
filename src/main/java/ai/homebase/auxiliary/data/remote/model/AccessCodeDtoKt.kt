/*
 * Maps the remote access code DTO to the domain AccessCode, copying all eight fields unchanged,
 * nullable accessEnd included.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.AccessCode

fun AccessCodeDto.toAccessCode(): AccessCode {
    return AccessCode(
        id = id,
        createdAt = createdAt,
        createdBy = createdBy,
        accessEnd = accessEnd,
        accessStart = accessStart,
        code = code,
        name = name,
        status = status
    )
}
