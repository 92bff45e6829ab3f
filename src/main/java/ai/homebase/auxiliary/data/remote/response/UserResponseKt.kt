/*
 * Builds a domain User from the DTO; the session data comes from the caller, because this response
 * has none.
 */
@file:JvmName("UserResponseKt")

package ai.homebase.auxiliary.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toUser
import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.domain.model.User

fun UserResponse.toUser(sessionData: SessionData): User =
    userDto.toUser(sessionData)
