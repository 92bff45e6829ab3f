/*
 * Wires the shared-access network layer for Dagger in two parallel flavours. Each flavour turns a
 * Retrofit instance into a SharedAccessApi, then wraps that API and a MobileDeviceNameService in
 * SharedAccessRepositoryImpl. The unqualified pair is built on the "Base" Retrofit. The pair
 * qualified "Login" is built on the "Login" Retrofit, so a consumer picks its backend through the
 * @Named qualifier it asks for.
 */
package ai.homebase.shared_access.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.services.MobileDeviceNameService
import ai.homebase.shared_access.data.SharedAccessRepositoryImpl
import ai.homebase.shared_access.data.remote.SharedAccessApi
import ai.homebase.shared_access.domain.SharedAccessRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
interface SharedAccessApiModule {

    companion object {

        @Provides
        @Reusable
        fun provideSharedAccessApi(@Named("Base") retrofit: Retrofit): SharedAccessApi {
            return retrofit.create(SharedAccessApi::class.java)
        }

        @Provides
        @Reusable
        fun provideSharedAccessRepository(
            mobileDeviceNameService: MobileDeviceNameService,
            sharedAccessApi: SharedAccessApi
        ): SharedAccessRepository = SharedAccessRepositoryImpl(sharedAccessApi, mobileDeviceNameService)

        @Provides
        @Reusable
        @Named("Login")
        fun provideSharedAccessApiLogin(@Named("Login") retrofit: Retrofit): SharedAccessApi {
            return retrofit.create(SharedAccessApi::class.java)
        }

        @Provides
        @Reusable
        @Named("Login")
        fun provideLoginSharedAccessRepository(
            mobileDeviceNameService: MobileDeviceNameService,
            @Named("Login") sharedAccessApi: SharedAccessApi
        ): SharedAccessRepository = SharedAccessRepositoryImpl(sharedAccessApi, mobileDeviceNameService)

    }

}
