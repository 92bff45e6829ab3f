/*
 * Converts the remote integration application record into the domain IntegrationApplication,
 * leaving out createdAt, deletedAt and updatedAt.
 */
@file:JvmName("IntegrationApplicationDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.IntegrationApplication

fun IntegrationApplicationDto.toIntegrationApplication() = IntegrationApplication(
    id = id,
    apiRefreshTokenId = apiRefreshTokenId,
    clientId = clientId,
    clientName = clientName,
    createdBy = createdBy,
    phoneNumber = phoneNumber,
    redirectUri = redirectUri,
)
