/*
 * Turns a TelmetiaUserDto into the domain TelmetiaUser, converting its nested token with
 * toAccessToken.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.TelmetiaUser

fun TelmetiaUserDto.toTelmetiaUser(): TelmetiaUser {
    return TelmetiaUser(
        id = id,
        accessToken = accessToken.toAccessToken(),
        telmetiaApplicationId = telmetiaApplicationId
    )
}

/**
 * Drops the refresh token, user and provider ids; expiresAt stays a string.
 */
fun TelmetiaUserDto.AccessTokenDto.toAccessToken(): TelmetiaUser.AccessToken {
    return TelmetiaUser.AccessToken(
        id = id,
        expiresAt = expiresAt,
        token = token
    )
}
