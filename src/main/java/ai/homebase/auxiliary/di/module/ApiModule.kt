/*
 * Turns qualified Retrofit instances into API service proxies and wraps several of them in
 * repository implementations. Each API comes from Retrofit.create on the Retrofit selected by its
 * @Named qualifier, mostly Base, with Login, AuthRefresh and Custom used by a few; those Retrofit
 * bindings must exist in the graph that includes this module. Each repository then takes the
 * unqualified binding of its API type. Everything is @Reusable, so Dagger may cache and share
 * instances but does not promise a single one, and no code should rely on identity.
 */
package ai.homebase.auxiliary.di.module

import ai.homebase.auxiliary.data.remote.api.AccountApi
import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi
import ai.homebase.auxiliary.data.remote.api.IntegrationApi
import ai.homebase.auxiliary.data.remote.api.NotificationApi
import ai.homebase.auxiliary.data.remote.api.OnboardingApi
import ai.homebase.auxiliary.data.remote.api.PeopleApi
import ai.homebase.auxiliary.data.repository.AccountRepositoryImpl
import ai.homebase.auxiliary.data.repository.BuildingResourceRepositoryImpl
import ai.homebase.auxiliary.data.repository.IntegrationRepositoryImpl
import ai.homebase.auxiliary.data.repository.NotificationRepositoryImpl
import ai.homebase.auxiliary.data.repository.OnboardingRepositoryImpl
import ai.homebase.auxiliary.data.repository.PeopleRepositoryImp
import ai.homebase.auxiliary.domain.AccountRepository
import ai.homebase.auxiliary.domain.BuildingResourceRepository
import ai.homebase.auxiliary.domain.IntegrationRepository
import ai.homebase.auxiliary.domain.NotificationRepository
import ai.homebase.auxiliary.domain.OnboardingRepository
import ai.homebase.auxiliary.domain.PeopleRepository
import ai.homebase.auxiliary.network.api.AdminService
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.api.ApplicationApi
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.api.LeaseApi
import ai.homebase.auxiliary.network.api.LoginService
import ai.homebase.auxiliary.network.api.NotificationAPI
import ai.homebase.auxiliary.network.api.TenantService
import ai.homebase.auxiliary.network.api.UserApi
import ai.homebase.auxiliary.network.api.UserRepository
import ai.homebase.auxiliary.network.api.UserRepositoryImpl
import ai.homebase.auxiliary.network.api.UserService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import kotlin.ReplaceWith
import retrofit2.Retrofit

@Module(
    includes = [
        NetworkModule::class,
        UserApiModule::class
    ]
)
/**
 * Providers live in the companion object so Dagger can call them without an ApiModule instance,
 * which an interface module could not supply.
 */
interface ApiModule {

    companion object {
        @Provides
        @Reusable
        fun provideApplicationApi(@Named("Login") retrofit: Retrofit): ApplicationApi {
            return retrofit.create(ApplicationApi::class.java)
        }

        @Reusable
        @Provides
        @Named("Login")
        @Deprecated(message = "Deprecated", replaceWith = ReplaceWith("retrofit.create(PreLoginApi::class.java)", "ai.homebase.auxiliary.network.api.LoginService"))
        fun provideLoginApi(@Named("Login") retrofit: Retrofit): LoginService {
            return retrofit.create(LoginService::class.java)
        }

        /**
         * The same LoginService interface over the Base Retrofit; only the qualifier separates it
         * from the Login and AuthRefresh variants, and this module binds no unqualified
         * LoginService.
         */
        @Reusable
        @Provides
        @Named("Base")
        @Deprecated(message = "Deprecated", replaceWith = ReplaceWith("retrofit.create(PostLoginApi::class.java)", "ai.homebase.auxiliary.network.api.LoginService"))
        fun provideBaseLoginApi(@Named("Base") retrofit: Retrofit): LoginService {
            return retrofit.create(LoginService::class.java)
        }

        /**
         * Built on the AuthRefresh Retrofit and reachable only by requesting LoginService with the
         * matching qualifier.
         */
        @Provides
        @Reusable
        @Named("AuthRefresh")
        fun provideAuthRetryLoginApi(@Named("AuthRefresh") retrofit: Retrofit): LoginService {
            return retrofit.create(LoginService::class.java)
        }

        @Provides
        @Reusable
        fun provideDeviceApi(@Named("Base") retrofit: Retrofit): DeviceService {
            return retrofit.create(DeviceService::class.java)
        }

        @Provides
        @Reusable
        @Named("NoRetry")
        fun provideDeviceApiNoRetry(@Named("Base") retrofit: Retrofit): DeviceService {
            return retrofit.create(DeviceService::class.java)
        }

        @Provides
        @Reusable
        fun provideNotificationApi(@Named("Base") retrofit: Retrofit): NotificationAPI {
            return retrofit.create(NotificationAPI::class.java)
        }

        @Provides
        @Reusable
        fun provideUserService(@Named("Base") retrofit: Retrofit): UserService {
            return retrofit.create(UserService::class.java)
        }

        @Provides
        @Reusable
        fun provideResidentApi(@Named("Base") retrofit: Retrofit): TenantService {
            return retrofit.create(TenantService::class.java)
        }

        @Provides
        @Reusable
        fun provideLeaseApi(@Named("Base") retrofit: Retrofit): LeaseApi {
            return retrofit.create(LeaseApi::class.java)
        }

        @Provides
        @Reusable
        fun provideAdminApi(@Named("Base") retrofit: Retrofit): AdminService {
            return retrofit.create(AdminService::class.java)
        }

        @Provides
        @Reusable
        fun provideTelmetiaUserApi(@Named("Custom") retrofit: Retrofit): TelmetiaUserApi {
            return retrofit.create(TelmetiaUserApi::class.java)
        }

        @Provides
        @Reusable
        fun provideUserApi(@Named("Base") retrofit: Retrofit): UserApi {
            return retrofit.create(UserApi::class.java)
        }

        @Provides
        @Reusable
        fun provideUserRepository(userApi: UserApi): UserRepository {
            return UserRepositoryImpl(userApi)
        }

        @Provides
        @Reusable
        fun provideIntegrationApi(@Named("Base") retrofit: Retrofit): IntegrationApi {
            return retrofit.create(IntegrationApi::class.java)
        }

        @Provides
        @Reusable
        fun provideIntegrationRepository(integrationApi: IntegrationApi): IntegrationRepository {
            return IntegrationRepositoryImpl(integrationApi)
        }

        @Provides
        @Reusable
        fun provideAccountApi(@Named("Base") retrofit: Retrofit): AccountApi {
            return retrofit.create(AccountApi::class.java)
        }

        @Provides
        @Reusable
        fun provideAccountRepository(accountApi: AccountApi): AccountRepository {
            return AccountRepositoryImpl(accountApi)
        }

        @Provides
        @Reusable
        fun provideOnboardingApi(@Named("Base") retrofit: Retrofit): OnboardingApi {
            return retrofit.create(OnboardingApi::class.java)
        }

        @Provides
        @Reusable
        fun provideOnboardingRepository(onboardingApi: OnboardingApi): OnboardingRepository {
            return OnboardingRepositoryImpl(onboardingApi)
        }

        @Provides
        @Reusable
        fun providePeopleApi(@Named("Base") retrofit: Retrofit): PeopleApi {
            return retrofit.create(PeopleApi::class.java)
        }

        @Provides
        @Reusable
        fun providePeopleRepository(peopleApi: PeopleApi): PeopleRepository {
            return PeopleRepositoryImp(peopleApi)
        }

        @Provides
        @Reusable
        fun provideBuildingResourceApi(@Named("Base") retrofit: Retrofit): BuildingResourceApi {
            return retrofit.create(BuildingResourceApi::class.java)
        }

        @Provides
        @Reusable
        fun provideBuildingResourceRepository(buildingResourceApi: BuildingResourceApi): BuildingResourceRepository {
            return BuildingResourceRepositoryImpl(buildingResourceApi)
        }

        @Provides
        @Reusable
        fun provideNotificationApiNew(@Named("Base") retrofit: Retrofit): NotificationApi {
            return retrofit.create(NotificationApi::class.java)
        }

        @Provides
        @Reusable
        fun provideNotificationRepository(notificationApi: NotificationApi): NotificationRepository {
            return NotificationRepositoryImpl(notificationApi)
        }
    }
}
