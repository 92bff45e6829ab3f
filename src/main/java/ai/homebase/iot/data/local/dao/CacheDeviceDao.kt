/*
 * Room data access for the cached device table: reads all rows, one id or a list of ids, and
 * inserts, updates and deletes rows, plus upsert, a default method that makes the stored rows
 * match a given list.
 */
package ai.homebase.iot.data.local.dao

import ai.homebase.essential.util.Logger
import ai.homebase.iot.data.local.model.entity.CacheDeviceEntity
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CacheDeviceDao {
    @Query("SELECT * FROM cached_devices")
    fun getAll(): List<CacheDeviceEntity>

    @Query("SELECT * FROM cached_devices WHERE id = :deviceId")
    fun getById(deviceId: String): CacheDeviceEntity?

    @Query("SELECT * FROM cached_devices WHERE id IN (:deviceIds)")
    fun loadAllByIds(deviceIds: List<String>): List<CacheDeviceEntity>

    /**
     * Keeps the stored row on a clashing id, unlike the list insert below, which replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg device: CacheDeviceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<CacheDeviceEntity>)

    @Update
    fun update(entities: List<CacheDeviceEntity>)

    /**
     * Stored rows equal to no entry in entities are deleted first, by data-class equality over
     * every column, then the list is written with REPLACE. For example, stored {A, B} with input
     * {A, C} deletes B and leaves A and C. Any exception is logged and not rethrown.
     */
    fun upsert(entities: List<CacheDeviceEntity>) {
        try {
            getAll().subtract(entities.toSet()).forEach { delete(it) }
            insert(entities)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    @Delete
    fun delete(device: CacheDeviceEntity)

    @Query("DELETE FROM cached_devices")
    fun deleteAll()

    @Query("DELETE FROM cached_devices WHERE building_id = :buildingId")
    fun deleteAllByBuildingId(buildingId: Int)
}
