/*
 * Join-table row linking a credential's user id to one lock id; the composite primary key permits
 * each pair only once.
 */
package ai.homebase.telmetia.cache.model.entity.ref

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.UUID

@Entity("telmetia_credential_lock_id_ref", primaryKeys = ["telmetia_user_id", "lock_id"])
class CredentialLockIdRef(
    @ColumnInfo(name = "telmetia_user_id")
    var userId: UUID,
    @ColumnInfo(name = "lock_id")
    var lockId: UUID
)
