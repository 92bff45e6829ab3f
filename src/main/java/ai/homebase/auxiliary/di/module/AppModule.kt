/*
 * Supplies the Android context, resources, preferences, Room database, device name, app version
 * and the UnleashApi passed in at construction. No provider is scoped; only the database is
 * cached, per AppModule instance, so components share it only when they are given the same module
 * instance.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.model.dao.AppDatabase
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.util.SimpleUserPreferences
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AppModule(
    private val context: Context,
    private val unleashApi: UnleashApi
) {

    @Provides
    fun getContext(): Context {
        return context
    }

    @Provides
    fun getResources(): Resources {
        return context.resources
    }

    @Provides
    fun getSimpleUserPreferences(): SimpleUserPreferences {
        return SimpleUserPreferences(context)
    }

    /**
     * Built once per module and shared by every injection. Only 9→10→11 has migrations; any
     * other version gap wipes and recreates the database.
     */
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(context, AppDatabase::class.java, "Homebase-Resident-DB")
            .addMigrations(
                AppDatabaseMigrations.MIGRATION_9_10,
                AppDatabaseMigrations.MIGRATION_10_11
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun getAppDatabase(): AppDatabase {
        return database
    }

    @Named("DeviceName")
    @Provides
    fun provideDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        // Capitalizes only the first character of the manufacturer, so manufacturer "acme" and
        // model "X1" give "Acme X1".
        return "${manufacturer.replaceFirstChar { it.uppercase() }} ${Build.MODEL}"
    }

    @Named("AppVersionName")
    @Provides
    fun provideAppVersionName(): String {
        // Throws ClassCastException if the application context is not a BaseApplication.
        return (context.applicationContext as BaseApplication).versionName
    }

    @Provides
    fun provideUnleashApi(): UnleashApi {
        return unleashApi
    }
}
