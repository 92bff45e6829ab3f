/*
 * Room access to the cached user table, where each row is a user with flags marking the default
 * and the current one. The two flags work by convention: resetCurrentUser clears the flag on every
 * row, then updateCurrentUser sets it on one id. Calling them in that order keeps at most one row
 * flagged, so getCurrentUser's unordered LIMIT 1 always picks the same row.
 */
package ai.homebase.auxiliary.data.local.dao

import ai.homebase.auxiliary.data.local.model.CacheUserEntity
import ai.homebase.auxiliary.domain.enums.ActorType

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CacheUserEntityDao {

    /**
     * REPLACE means inserting an entity whose id already exists overwrites that row rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: CacheUserEntity)

    @Query("SELECT * FROM cached_user")
    suspend fun getAll(): List<CacheUserEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM cached_user WHERE id = :userId LIMIT 1")
    suspend fun getById(userId: String): CacheUserEntity?

    @Query("SELECT * FROM cached_user WHERE isDefaultUser = 1 LIMIT 1")
    suspend fun getDefaultUser(): CacheUserEntity?

    @Query("SELECT * FROM cached_user WHERE isCurrentUser = 1 LIMIT 1")
    suspend fun getCurrentUser(): CacheUserEntity?

    @Query("DELETE FROM cached_user")
    suspend fun deleteAll()

    @Query("DELETE FROM cached_user where isDefaultUser = 1")
    fun deleteAllDefaultUsers()

    /**
     * Room matches the row to delete by the entity's primary key, id.
     */
    @Delete
    suspend fun delete(cachedUser: CacheUserEntity)

    @Query("DELETE FROM cached_user WHERE actorType = :actorType")
    suspend fun deleteUsersByType(actorType: ActorType)

    @Query("DELETE FROM cached_user WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("UPDATE cached_user SET isCurrentUser = 0 WHERE isCurrentUser = 1")
    suspend fun resetCurrentUser()

    @Query("UPDATE cached_user SET isCurrentUser = :isCurrentUser WHERE id = :userId")
    suspend fun updateCurrentUser(userId: String, isCurrentUser: Boolean)
}
