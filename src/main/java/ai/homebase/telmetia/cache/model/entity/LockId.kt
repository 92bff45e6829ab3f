package ai.homebase.telmetia.cache.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One row per lock id; credentials link to it through credentialLockIdsRef.
 */
@Keep
@Entity("lockIds")
data class LockId(
    @PrimaryKey
    @ColumnInfo
    val lockId: UUID
)
