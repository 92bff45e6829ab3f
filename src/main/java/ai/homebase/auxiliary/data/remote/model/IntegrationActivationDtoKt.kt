/*
 * Converts an activation DTO into the domain IntegrationActivation. It turns the nested
 * application DTO into its domain form and copies the other kept fields unchanged, including the
 * enum uniqueId.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.IntegrationActivation

/**
 * deletedAt and updatedAt are dropped.
 */
fun IntegrationActivationDto.toIntegrationActivation(): IntegrationActivation {
    return IntegrationActivation(
        id = id,
        createdAt = createdAt,
        activated = activated,
        application = application.toIntegrationApplication(),
        applicationId = applicationId,
        grants = grants,
        leaseId = leaseId,
        uniqueId = uniqueId,
        userId = userId
    )
}
