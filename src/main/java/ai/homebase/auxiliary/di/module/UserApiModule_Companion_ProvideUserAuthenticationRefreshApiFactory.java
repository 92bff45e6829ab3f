/*
 * Yields a UserAuthenticationRefreshTokenApi that the companion method
 * provideUserAuthenticationRefreshApi builds from Retrofit. The refresh repository factory
 * consumes this API, so this factory sits one step before UserAuthenticationRefreshRepository in
 * that chain.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationRefreshTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory implements Factory<UserAuthenticationRefreshTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAuthenticationRefreshTokenApi get() {
    // Retrofit is resolved here rather than in the constructor, so a failing provider only shows
    // up when an API is actually requested.
    return provideUserAuthenticationRefreshApi(retrofitProvider.get());
  }

  public static UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserApiModule_Companion_ProvideUserAuthenticationRefreshApiFactory(retrofitProvider);
  }

  public static UserAuthenticationRefreshTokenApi provideUserAuthenticationRefreshApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideUserAuthenticationRefreshApi(retrofit));
  }
}
