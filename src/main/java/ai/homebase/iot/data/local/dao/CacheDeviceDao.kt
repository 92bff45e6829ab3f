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
internal interface CacheDeviceDao {
    @Query("SELECT * FROM cacheDevice")
    fun getAll(): List<CacheDeviceEntity>

    @Query("SELECT * FROM cacheDevice WHERE id = :deviceId")
    fun getById(deviceId: String): CacheDeviceEntity

    @Query("SELECT * FROM cacheDevice WHERE id IN (:deviceIds)")
    fun loadAllByIds(deviceIds: List<String>): List<CacheDeviceEntity>

    /**
     * Replaces rows with a clashing id, unlike the list insert below, which keeps Room's default
     * ABORT strategy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg device: CacheDeviceEntity)

    @Insert
    fun insert(entities: List<CacheDeviceEntity>)

    @Update
    fun update(entities: List<CacheDeviceEntity>)

    /**
     * Deletes every cached row, in any building, that is not equal to one in entities. Equality
     * compares all columns, so a device whose fields changed is also deleted. Errors are only
     * logged.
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

    @Query("DELETE FROM cacheDevice")
    fun deleteAll()

    @Query("DELETE FROM cacheDevice WHERE buildingId = :buildingId")
    fun deleteAllByBuildingId(buildingId: Int)
}
