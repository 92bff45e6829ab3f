package ai.homebase.telmetia.cache.model.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One row per lock id; credentials link to it through telmetia_credential_lock_id_ref.
 */
@Keep
@Entity("telmetia_credential_lock_ids")
data class LockId(
    @PrimaryKey
    @ColumnInfo
    val lockId: UUID
)
