/*
 * Converts this model's HBToken to the domain SessionData.HBToken, passing expiresAt then token by
 * position.
 */
@file:JvmName("SessionDataKt")

package ai.homebase.auxiliary.model

fun HBToken.toNewHBToken() : ai.homebase.auxiliary.domain.model.SessionData.HBToken {
    return ai.homebase.auxiliary.domain.model.SessionData.HBToken(
        expiresAt,
        token,
    )
}
