/*
 * Declares the Room database that stores credentials, lock ids and the rows linking them, and
 * gives out one DAO for each. The two converters let UUID and Date fields be stored as text and
 * epoch milliseconds.
 */
package ai.homebase.telmetia.cache

import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
import ai.homebase.telmetia.cache.dao.LockIdDao
import ai.homebase.telmetia.cache.dao.converter.DateConverter
import ai.homebase.telmetia.cache.dao.converter.UuidConverter
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * exportSchema = false stops Room from writing a schema file at build time. Raising version needs
 * a migration or a destructive fallback.
 */
@Database(
    entities = [
        TelmetiaMobileCredential::class,
        LockId::class,
        CredentialLockIdRef::class
    ],
    version = 2,
    exportSchema = false
)
@TypeConverters(
    value = [
        UuidConverter::class,
        DateConverter::class
    ]
)

abstract class TelmetiaDatabase : RoomDatabase() {
    abstract fun credentialDao(): CredentialDao
    abstract fun lockIdDao(): LockIdDao
    abstract fun credentialLockIdRefDao(): CredentialLockIdRefDao
}
