/*
 * Maps session DTOs to the domain SessionData, and JvmName sets the Java-visible class name for
 * these top-level functions.
 */
@file:JvmName("SessionDataDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.SessionData

/**
 * Copies each field straight across, sending both tokens through toHBToken below.
 */
fun SessionDataDto.toSessionData(): SessionData {
    return SessionData(
        sessionId = sessionId,
        userId = userId,
        accessToken = accessToken.toHBToken(),
        refreshToken = refreshToken.toHBToken()
    )
}

fun SessionDataDto.HBTokenDto.toHBToken(): SessionData.HBToken {
    return SessionData.HBToken(expiresAt, token)
}
