/*
 * Reads and deletes cached credentials keyed by user id. Each read returns a credential joined
 * with its lock ids. The device lookup goes through the reference table: it picks the users linked
 * to any given lock id, then returns those users' credentials.
 */
package ai.homebase.telmetia.cache.dao

import ai.homebase.telmetia.cache.config.Config.CREDENTIAL_LOCK_ID_REF_TABLE
import ai.homebase.telmetia.cache.config.Config.CREDENTIAL_TABLE
import ai.homebase.telmetia.cache.dao.base.BaseDao
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID

@Dao
interface CredentialDao : BaseDao<TelmetiaMobileCredential> {

    @Transaction
    @Query(
        "SELECT * FROM $CREDENTIAL_TABLE " +
                "WHERE telmetia_user_id == :userId"
    )
    suspend fun getCredentialByUserId(
        userId: UUID
    ): CredentialWithLockIds?


    @Transaction
    @Query(
        "SELECT * FROM $CREDENTIAL_TABLE " +
                "WHERE telmetia_user_id IN (:userIds)"
    )
    /**
     * Users with no stored credential are simply absent, so the result can be shorter than
     * userIds.
     */
    suspend fun getCredentialByUserIds(
        userIds: List<UUID>
    ): List<CredentialWithLockIds>

    @Transaction
    @Query(
        "SELECT * FROM $CREDENTIAL_TABLE " +
                "WHERE telmetia_user_id IN " +
                "(" +
                        "SELECT telmetia_user_id FROM $CREDENTIAL_LOCK_ID_REF_TABLE " +
                        "WHERE lock_id IN (:userIds)" +
                ")"
    )
    /**
     * The values in userIds are matched against lock_id. For lock ids A and B, a user linked to
     * both still appears once, because the outer select reads each credential row once.
     */
    suspend fun getCredentialByDeviceId(
        userIds: List<UUID>
    ): List<CredentialWithLockIds>

    @Query("DELETE FROM $CREDENTIAL_TABLE WHERE telmetia_user_id == :userId")
    suspend fun deleteByUserId(userId: UUID)

    /**
     * Clears this table alone, since the reference and lock-id tables have their own deleteAll.
     */
    @Query("DELETE FROM $CREDENTIAL_TABLE")
    suspend fun deleteAll()
}
