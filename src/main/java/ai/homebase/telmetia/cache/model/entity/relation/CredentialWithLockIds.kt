package ai.homebase.telmetia.cache.model.entity.relation

import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room result: the credential plus every LockId linked through credentialLockIdsRef; the list is
 * empty when there are no links.
 */
data class CredentialWithLockIds(
    @Embedded
    val credential: TelmetiaMobileCredential,
    @Relation(
        parentColumn = "telmetiaUserId",
        entityColumn = "lockId",
        associateBy = Junction(CredentialLockIdRef::class)
    )
    val lockIds: List<LockId>
)
