/*
 * Builds a domain User by converting the session DTO first and then passing it to the user DTO's
 * own toUser.
 */
@file:JvmName("PostUserAuthenticationResponseKt")

package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toSessionData
import ai.homebase.auxiliary.data.remote.model.toUser
import ai.homebase.auxiliary.domain.model.User

fun PostUserAuthenticationResponse.toUser(): User =
    userDto.toUser(sessionData.toSessionData())
