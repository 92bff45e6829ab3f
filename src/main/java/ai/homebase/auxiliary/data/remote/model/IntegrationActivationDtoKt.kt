package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.IntegrationActivation

/**
 * The domain activated field receives the createdAt timestamp, and the integer flag goes to
 * activatedType. deletedAt and updatedAt are dropped.
 */
fun IntegrationActivationDto.toIntegrationActivation(): IntegrationActivation {
    return IntegrationActivation(
        id = id,
        activated = createdAt,
        activatedType = activated,
        application = application.toIntegrationApplication(),
        applicationId = applicationId,
        grants = grants,
        leaseId = leaseId,
        uniqueId = uniqueId,
        userId = userId
    )
}
