/*
 * Provides the internet API, created by the Retrofit bound under the name Base, and a repository
 * that wraps that API. Both are @Reusable, so Dagger may cache and share instances but does not
 * promise a single one.
 */
package ai.homebase.resident.app.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.resident.app.data.InternetRepositoryImpl
import ai.homebase.resident.app.data.remote.InternetApi
import ai.homebase.resident.app.domain.InternetRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
interface ResidentApiModule {

    companion object {

        @Provides
        @Reusable
        fun provideInternetApi(@Named("Base") retrofit: Retrofit): InternetApi {
            return retrofit.create(InternetApi::class.java)
        }

        @Provides
        @Reusable
        fun provideInternetRepository(internetApi: InternetApi): InternetRepository {
            return InternetRepositoryImpl(internetApi)
        }

    }
}
