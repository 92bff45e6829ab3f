/*
 * Maps the verification response to the domain model; both values pass by position, so their order
 * must match the constructor's parameters.
 */
@file:JvmName("EmailVerificationInfoResponseKt")

package ai.homebase.login.data.remote.response

import ai.homebase.login.domain.model.UserEmailVerificationInfo

fun EmailVerificationInfoResponse.toUserEmailVerificationInfo(): UserEmailVerificationInfo =
    UserEmailVerificationInfo(
        emailVerifyToken,
        emailVerificationId
    )
