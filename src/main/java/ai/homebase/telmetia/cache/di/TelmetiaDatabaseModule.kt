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

    /**
     * This is unscoped, so each provision builds a new database object. A version change with no
     * migration wipes cached data instead of failing.
     */
    @Provides
    fun getTelmetiaDatabase() : TelmetiaDatabase {
        return Room
            .databaseBuilder(
                context,
                TelmetiaDatabase::class.java,
                Config.DATABASE_NAME
            )
            .fallbackToDestructiveMigration()
            .build()
    }
}
