package ai.homebase.auxiliary.model.dao

import ai.homebase.auxiliary.data.local.dao.CacheUserEntityDao
import androidx.room.RoomDatabase

/**
 * The two DAO accessors have near-identical names but return different DAO types.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun cachedUsersDao(): CacheUserEntityDao

    abstract fun cachedUserDao(): CachedUserDao
}
