package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.Transactable

/**
 * id is kept as id. Notes, deletedAt and the created and updated timestamps are not
 * carried over.
 */
fun TransactableDto.toTransactable() = Transactable(
        id = id,
        dateReceived = dateReceived,
        trackingId = trackingId,
        sourceDetails = sourceDetails,
        tenantID = tenantID,
        fee = fee
)
