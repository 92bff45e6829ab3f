/*
 * Room DAO for the CachedUser table that inserts, reads and deletes rows by id, by type and by the
 * integer defaultUser and currentUser flags, where 1 marks a set flag. Parameter conversion uses
 * LegacyUserTypeConverter.
 */
package ai.homebase.auxiliary.model.dao

import ai.homebase.auxiliary.enums.ActorType
import ai.homebase.auxiliary.model.entity.CachedUser
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

@Dao
@TypeConverters(LegacyUserTypeConverter::class)
interface CachedUserDao {
    /**
     * A row whose id already exists is replaced rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: CachedUser)

    @Delete
    fun delete(cachedUser: CachedUser)

    @Query("DELETE FROM CachedUser")
    fun deleteAll()

    @Query("DELETE FROM CachedUser WHERE id = :id")
    fun deleteById(id: String)

    @Query("DELETE FROM CachedUser WHERE defaultUser = 1")
    fun deleteAllDefaultUsers()

    /**
     * Sets currentUser to 0 on every row; nothing in this DAO sets it back to 1.
     */
    @Query("Update CachedUser Set currentUser = 0")
    fun resetCurrentUser()

    /**
     * Removes only rows that match the given type and also have defaultUser = 1.
     */
    @Query("DELETE FROM CachedUser WHERE userType = :actorType AND defaultUser = 1")
    fun deleteUsersByType(actorType: ActorType)

    /**
     * Compares the stored userType against the text 'PRIMARY' and returns null when no default row
     * matches.
     */
    @Query("SELECT * FROM CachedUser WHERE defaultUser = 1 AND userType = 'PRIMARY' LIMIT 1")
    suspend fun getDefaultUser(): CachedUser?

    @Query("SELECT * FROM CachedUser WHERE defaultUser = 1")
    fun getAll(): List<CachedUser>

    /**
     * Lookup by primary key, so at most one row matches; null when none does.
     */
    @Query("SELECT * FROM CachedUser WHERE Id = :id")
    fun getById(id: String): CachedUser?
}
