/*
 * Creates ApplicationApi from the Retrofit named Login rather than Base. It is @Reusable, so
 * Dagger may share the instance between requests.
 */
package ai.homebase.resident.app.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.network.api.ApplicationApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class SplashApiModule {

    @Provides
    @Reusable
    fun provideApplicationApi(@Named("Login") retrofit: Retrofit): ApplicationApi {
        return retrofit.create(ApplicationApi::class.java)
    }
}
