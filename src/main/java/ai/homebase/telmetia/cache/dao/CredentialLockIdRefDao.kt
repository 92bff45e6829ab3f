/*
 * Looks up the rows that link a user id to a lock id from either side, and clears them all. The
 * two lookups are not suspend functions, so callers must run them off the main thread, since Room
 * by default rejects main-thread queries.
 */
package ai.homebase.telmetia.cache.dao

import ai.homebase.telmetia.cache.config.Config.CREDENTIAL_LOCK_ID_REF_TABLE
import ai.homebase.telmetia.cache.dao.base.BaseDao
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Dao
import androidx.room.Query
import java.util.UUID

@Dao
interface CredentialLockIdRefDao : BaseDao<CredentialLockIdRef> {

    @Query(
        "SELECT * FROM $CREDENTIAL_LOCK_ID_REF_TABLE " +
                "WHERE telmetia_user_id == :userId"
    )
    fun getAllByUserId(userId: UUID): List<CredentialLockIdRef>

    @Query(
        "SELECT * FROM $CREDENTIAL_LOCK_ID_REF_TABLE " +
                "WHERE lock_id == :lockId"
    )
    fun getAllByDeviceId(lockId: UUID): List<CredentialLockIdRef>

    @Query(
        "DELETE FROM $CREDENTIAL_LOCK_ID_REF_TABLE"
    )
    suspend fun deleteAll()

}
