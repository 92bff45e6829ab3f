/*
 * Gives LockId rows the inherited write operations plus one query that deletes every row of the
 * table named by CREDENTIAL_LOCK_ID_TABLE.
 */
package ai.homebase.telmetia.cache.dao

import ai.homebase.telmetia.cache.config.Config.CREDENTIAL_LOCK_ID_TABLE
import ai.homebase.telmetia.cache.dao.base.BaseDao
import ai.homebase.telmetia.cache.model.entity.LockId
import androidx.room.Dao
import androidx.room.Query

@Dao
interface LockIdDao : BaseDao<LockId> {

    @Query("DELETE FROM $CREDENTIAL_LOCK_ID_TABLE")
    suspend fun deleteAll()
}
