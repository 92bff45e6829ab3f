/*
 * Creates a UserPreAuthenticationApi from a Retrofit instance through
 * UserApiModule.Companion.provideUserPreAuthenticationApi, reading the Retrofit provider on each
 * get(). The result is the second input of the authentication repository factory.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.UserPreAuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory implements Factory<UserPreAuthenticationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPreAuthenticationApi get() {
    return provideUserPreAuthenticationApi(retrofitProvider.get());
  }

  public static UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserApiModule_Companion_ProvideUserPreAuthenticationApiFactory(retrofitProvider);
  }

  public static UserPreAuthenticationApi provideUserPreAuthenticationApi(Retrofit retrofit) {
    // Callers that already hold a Retrofit can call this directly, and a null API triggers
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideUserPreAuthenticationApi(retrofit));
  }
}
