/*
 * Room database at schema version 1 holding only the cached device table, reached through
 * cacheDeviceDao.
 */
package ai.homebase.iot.data.local

import ai.homebase.iot.data.local.dao.CacheDeviceDao
import ai.homebase.iot.data.local.model.entity.CacheDeviceEntity
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CacheDeviceEntity::class], version = 1)
abstract class IotDatabase : RoomDatabase() {
    abstract fun cacheDeviceDao(): CacheDeviceDao
}
