/*
 * Builds the login network layer for Dagger by turning two named Retrofit instances into service
 * interfaces and wrapping both in the UserRegistrationRepository that callers depend on.
 * NetworkModule is included so the named Retrofit bindings can be resolved. @Reusable lets Dagger
 * cache each result without tying it to a scope.
 */
package ai.homebase.login.di

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.login.data.remote.api.PostUserRegistrationApi
import ai.homebase.login.data.remote.api.UserRegistrationApi
import ai.homebase.login.data.remote.repository.UserRegistrationRepositoryImpl
import ai.homebase.login.domain.repository.UserRegistrationRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
interface LoginApiModule {

	companion object {
		@Provides
		@Reusable
		fun provideUserRegistrationApi(@Named("Login") retrofit: Retrofit): UserRegistrationApi {
			// Built from the "Login"-qualified Retrofit, unlike the post-registration API below,
			// which uses the "Base" one.
			return retrofit.create(UserRegistrationApi::class.java)
		}

		@Provides
		@Reusable
		fun providePostUserRegistrationApi(@Named("Base") retrofit: Retrofit): PostUserRegistrationApi {
			return retrofit.create(PostUserRegistrationApi::class.java)
		}

		@Provides
		@Reusable
		fun provideUserRegistrationRepository(
			userRegistrationApi: UserRegistrationApi,
			postUserRegistrationApi: PostUserRegistrationApi
		): UserRegistrationRepository {
			// Both APIs come from the two providers above, so the repository sees one instance of
			// each per cached result.
			return UserRegistrationRepositoryImpl(userRegistrationApi, postUserRegistrationApi)
		}
	}

}
