/*
 * Supplies a UserRegistrationApi the same way: get() takes a Retrofit from the stored provider and
 * passes it to LoginApiModule.Companion.provideUserRegistrationApi, with no caching, so every call
 * repeats both steps.
 */
package ai.homebase.login.di;

import ai.homebase.login.data.remote.api.UserRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiModule_Companion_ProvideUserRegistrationApiFactory implements Factory<UserRegistrationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginApiModule_Companion_ProvideUserRegistrationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRegistrationApi get() {
    return provideUserRegistrationApi(retrofitProvider.get());
  }

  public static LoginApiModule_Companion_ProvideUserRegistrationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginApiModule_Companion_ProvideUserRegistrationApiFactory(retrofitProvider);
  }

  public static UserRegistrationApi provideUserRegistrationApi(Retrofit retrofit) {
    // The static form lets a caller that already holds a Retrofit skip the provider; either path
    // rejects a null module result with an exception.
    return Preconditions.checkNotNullFromProvides(LoginApiModule.Companion.provideUserRegistrationApi(retrofit));
  }
}
