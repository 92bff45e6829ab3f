/*
 * Room database at schema version 11 holding the CacheUserEntity and CachedUser tables and
 * exposing one DAO for each; schema export is off, so no schema file is written.
 */
package ai.homebase.auxiliary.model.dao

import ai.homebase.auxiliary.data.local.dao.CacheUserEntityDao
import ai.homebase.auxiliary.data.local.model.CacheUserEntity
import ai.homebase.auxiliary.model.entity.CachedUser
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CacheUserEntity::class, CachedUser::class], version = 11, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cachedUsersDao(): CacheUserEntityDao

    abstract fun cachedUserDao(): CachedUserDao
}
