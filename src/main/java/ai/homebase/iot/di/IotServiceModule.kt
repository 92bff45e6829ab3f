package ai.homebase.iot.di

import ai.homebase.essential.Config
import ai.homebase.iot.data.local.IotDatabase
import ai.homebase.iot.presentation.services.BMXService
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides

@Module
class IotServiceModule(private val context: Context) {

    /**
     * Unscoped, so every injection point gets a new BMXService.
     */
    @Provides
    fun getBMXService() = BMXService()

    /**
     * Also unscoped, but the module builds one database object and returns it on every request. When no migration matches,
     * Room drops and recreates all tables.
     */
    private val iotDatabase: IotDatabase by lazy {
        Room.databaseBuilder(context, IotDatabase::class.java, Config.Room.databaseName)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideIotDatabase(): IotDatabase = iotDatabase

}
