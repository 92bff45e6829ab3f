/*
 * Room migration from schema version 3 to 4 that drops the Device table if present and does not
 * recreate it.
 */
package ai.homebase.iot.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseMigrations {
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `Device`")
        }
    }
}
