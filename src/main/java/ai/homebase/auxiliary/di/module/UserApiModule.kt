/*
 * Wires the user authentication layer into Dagger. Three Retrofit instances, chosen by the
 * qualifiers "Base", "AuthRefresh" and "Login", each yield one API interface, and those APIs feed
 * the two repository implementations. The main repository and the AppDatabase then feed the
 * default CacheUserDataSource. A second binding of that type under "Simple" needs only the
 * database. Including NetworkModule brings in the Retrofit bindings these providers consume.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.data.local.CacheUserDataSource
import ai.homebase.auxiliary.data.local.CacheUserDataSourceImpl
import ai.homebase.auxiliary.data.local.SimpleCacheUserDataSourceImpl
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi
import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi
import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi
import ai.homebase.auxiliary.data.repository.UserAuthenticationRefreshRepositoryImpl
import ai.homebase.auxiliary.data.repository.UserAuthenticationRepositoryImpl
import ai.homebase.auxiliary.domain.UserAuthenticationRefreshRepository
import ai.homebase.auxiliary.domain.UserAuthenticationRepository
import ai.homebase.auxiliary.model.dao.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
interface UserApiModule {

    companion object {
        @Provides
        @Reusable
        fun provideUserAuthenticationApi(@Named("Base") retrofit: Retrofit): UserAuthenticationApi {
            return retrofit.create(UserAuthenticationApi::class.java)
        }

        @Provides
        @Reusable
        fun provideUserAuthenticationRefreshApi(@Named("AuthRefresh") retrofit: Retrofit): UserAuthenticationRefreshTokenApi{
            return retrofit.create(UserAuthenticationRefreshTokenApi::class.java)
        }

        @Provides
        @Reusable
        fun provideUserPreAuthenticationApi(@Named("Login") retrofit: Retrofit): UserPreAuthenticationApi {
            return retrofit.create(UserPreAuthenticationApi::class.java)
        }

        @Provides
        @Reusable
        fun provideUserAuthenticationRepository(
            userAuthenticationApi: UserAuthenticationApi,
            userPreAuthenticationApi: UserPreAuthenticationApi
        ): UserAuthenticationRepository {
            // The constructor takes the pre-authentication API first and the authenticated API
            // second, the reverse of this method's parameter order.
            return UserAuthenticationRepositoryImpl(userPreAuthenticationApi, userAuthenticationApi)
        }

        @Provides
        @Reusable
        fun provideUserAuthenticationRefreshRepository(
            userAuthenticationRefreshTokenApi: UserAuthenticationRefreshTokenApi
        ): UserAuthenticationRefreshRepository {
            return UserAuthenticationRefreshRepositoryImpl(userAuthenticationRefreshTokenApi)
        }

        @Provides
        @Reusable
        fun provideCacheUserDataSource(
            appDatabase: AppDatabase,
            userAuthenticationRepository: UserAuthenticationRepository
        ) : CacheUserDataSource {
            return CacheUserDataSourceImpl(appDatabase, userAuthenticationRepository)
        }

        /**
         * The "Simple" qualifier keeps this from clashing with the unqualified binding of the same
         * type. It needs only the database, so injecting it does not pull in the authentication
         * APIs.
         */
        @Provides
        @Reusable
        @Named("Simple")
        fun provideSimpleCacheUserDataSource(
            appDatabase: AppDatabase
        ) : CacheUserDataSource {
            return SimpleCacheUserDataSourceImpl(appDatabase)
        }
    }
}
