package ai.homebase.telmetia.cache.model.entity.relation

import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room result: the credential plus every LockId linked through telmetia_credential_lock_id_ref; the list is
 * empty when there are no links.
 */
data class CredentialWithLockIds(
    @Embedded
    val credential: TelmetiaMobileCredential,
    @Relation(
        parentColumn = "telmetia_user_id",
        entityColumn = "lockId",
        associateBy = Junction(CredentialLockIdRef::class, parentColumn = "telmetia_user_id", entityColumn = "lock_id")
    )
    val lockIds: List<LockId>
)
