/*
 * Carries a cached credential with a flag saying whether it should be updated, built from a
 * database relation by its companion.
 */
package ai.homebase.telmetia.cache.model.dto

import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import java.util.UUID

/**
 * Same fields as TelmetiaCredential, plus shouldUpdate, which fromPendingTelmetiaCredential drops.
 */
data class PendingTelmetiaCredential(
    val userId: UUID,
    val payload: String?,
    val lockIds: List<UUID>,
    val shouldUpdate: Boolean
) {
    companion object {
        /**
         * shouldUpdate defaults to false. A null input gives null rather than a credential with
         * empty fields, and lockIds keeps the relation's order.
         */
        fun fromCredentialWithLockIds(
            value: CredentialWithLockIds?,
            shouldUpdate: Boolean = false
        ): PendingTelmetiaCredential? {
            if (value == null) {
                return null
            }

            return PendingTelmetiaCredential(
                userId = value.credential.telmetiaUserId,
                payload = value.credential.payload,
                lockIds = value.lockIds.map { it.lockId },
                shouldUpdate = shouldUpdate
            )
        }
    }
}
