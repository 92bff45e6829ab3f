package ai.homebase.telmetia.cache.di

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.config.Config
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides

/**
 * Telmetia Database Module that needs to be included as part of your project's DI components.
 * @param context the context used to build the database
 */
@Module
class TelmetiaDatabaseModule(
    private val context: Context
) {

    private var database: TelmetiaDatabase? = null

    /**
     * The module builds one database object and returns it on every provision. A version change with no
     * migration wipes cached data instead of failing.
     */
    @Provides
    @Synchronized
    fun getTelmetiaDatabase() : TelmetiaDatabase {
        return database ?: Room
            .databaseBuilder(
                context,
                TelmetiaDatabase::class.java,
                Config.DATABASE_NAME
            )
            .fallbackToDestructiveMigration()
            .build()
            .also { database = it }
    }
}
