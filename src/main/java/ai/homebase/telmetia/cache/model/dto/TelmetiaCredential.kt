package ai.homebase.telmetia.cache.model.dto

import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import java.util.UUID

/**
 * A null payload makes isValidPayload return false. lockIds may be empty.
 */
data class TelmetiaCredential(
    val userId: UUID,
    val payload: String?,
    val lockIds: List<UUID>
) {

    /**
     * Checks whether this [TelmetiaCredential] can be used as a credential.
     * @return true if the payload is present otherwise false
     */
    fun isValidPayload(): Boolean {
        return payload != null
    }

    /**
     * Throws IllegalArgumentException on a malformed string. The comparison is by UUID value, so
     * the letter case of the hex digits doesn't matter.
     */
    fun containsLockId(lockId: String): Boolean {
        val uuidLockId = UUID.fromString(lockId)
        return lockIds.contains(uuidLockId)
    }

    companion object {
        /**
         * Get a [TelmetiaCredential] from a [CredentialWithLockIds]
         * @param value The [CredentialWithLockIds]
         */
        fun fromCredentialWithLockIds(value: CredentialWithLockIds?): TelmetiaCredential? {
            if (value == null) {
                return null
            }

            // Lock ids keep the order of the loaded relation list.
            return TelmetiaCredential(
                userId = value.credential.telmetiaUserId,
                payload = value.credential.payload,
                lockIds = value.lockIds.map { it.lockId }
            )
        }

        /**
         * Get a [TelmetiaCredential] from a [PendingTelmetiaCredential]
         * @param value The [PendingTelmetiaCredential]
         */
        fun fromPendingTelmetiaCredential(value: PendingTelmetiaCredential?): TelmetiaCredential? {
            if (value == null) {
                return null
            }

            // shouldUpdate is not carried over.
            return TelmetiaCredential(
                userId = value.userId,
                payload = value.payload,
                lockIds = value.lockIds
            )
        }
    }
}
