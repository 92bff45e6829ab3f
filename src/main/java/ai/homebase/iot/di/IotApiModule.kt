/*
 * Dagger module that creates the Retrofit service interfaces for devices, lights and thermostats
 * from the Retrofit qualified as "Base", then wraps each one in its repository implementation.
 * NetworkModule is included, so its bindings join the same graph as these providers. Each API
 * feeds only its matching repository, so requesting a repository makes Dagger resolve that API
 * provider first.
 */
package ai.homebase.iot.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.iot.data.DeviceRepositoryImpl
import ai.homebase.iot.data.LightRepositoryImpl
import ai.homebase.iot.data.ThermostatRepositoryImpl
import ai.homebase.iot.data.remote.api.DeviceApi
import ai.homebase.iot.data.remote.api.LightApi
import ai.homebase.iot.data.remote.api.ThermostatApi
import ai.homebase.iot.domain.repository.DeviceRepository
import ai.homebase.iot.domain.repository.LightRepository
import ai.homebase.iot.domain.repository.ThermostatRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
interface IotApiModule {
    /**
     * The providers sit in a companion object so that Dagger can call them without an instance of
     * this interface module.
     */
    companion object {
        @Provides
        @Reusable
        fun provideDeviceApi(@Named("Base") retrofit: Retrofit): DeviceApi =
            retrofit.create(DeviceApi::class.java)

        @Provides
        @Reusable
        fun provideDeviceRepository(deviceApi: DeviceApi): DeviceRepository =
            DeviceRepositoryImpl(deviceApi)

        @Provides
        @Reusable
        fun provideLightApi(@Named("Base") retrofit: Retrofit): LightApi =
            retrofit.create(LightApi::class.java)

        @Provides
        @Reusable
        fun provideLightRepository(lightApi: LightApi): LightRepository =
            LightRepositoryImpl(lightApi)

        @Provides
        @Reusable
        fun provideThermostatApi(@Named("Base") retrofit: Retrofit): ThermostatApi =
            retrofit.create(ThermostatApi::class.java)

        @Provides
        @Reusable
        fun provideThermostatRepository(thermostatApi: ThermostatApi): ThermostatRepository =
            ThermostatRepositoryImpl(thermostatApi)
    }
}
