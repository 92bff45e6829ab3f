package ai.homebase.auxiliary.di.module

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseMigrations {
    /**
     * Drops Device without copying its rows, so any data it held is lost on upgrade.
     */
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                DROP TABLE IF EXISTS `Device`
                """.trimIndent()
            )
        }
    }
    /**
     * This SQL must match the cached_user entity Room expects at version 11 (column names, types,
     * nullability, key). Otherwise Room's schema check fails when the database opens.
     */
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `cached_user` (
	`id` TEXT NOT NULL,
	`username` TEXT NOT NULL,
	`actorType` TEXT NOT NULL,
	`accessToken` TEXT NOT NULL,
	`refreshToken` TEXT NOT NULL,
	`isDefaultUser` int NOT NULL,
	`isCurrentUser` int NOT NULL,
	`userJson` TEXT NOT NULL,
	PRIMARY KEY (`id`)
)"""
            )
        }
    }
}
