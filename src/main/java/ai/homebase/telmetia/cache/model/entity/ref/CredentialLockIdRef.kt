package ai.homebase.telmetia.cache.model.entity.ref

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.UUID

/**
 * Composite key: each user and lock pair is stored at most once.
 */
@Entity("credentialLockIdsRef", primaryKeys = ["userId", "lockId"])
class CredentialLockIdRef(
    @ColumnInfo(name = "userId")
    var userId: UUID,
    @ColumnInfo(name = "lockId")
    var lockId: UUID
)
