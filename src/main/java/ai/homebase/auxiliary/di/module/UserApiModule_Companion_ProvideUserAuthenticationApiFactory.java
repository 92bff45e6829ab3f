/*
 * Turns a Retrofit instance, read from its provider on each get(), into a UserAuthenticationApi
 * through UserApiModule.Companion.provideUserAuthenticationApi. The static
 * provideUserAuthenticationApi does the same for callers that already hold a Retrofit.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.UserAuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiModule_Companion_ProvideUserAuthenticationApiFactory implements Factory<UserAuthenticationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiModule_Companion_ProvideUserAuthenticationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAuthenticationApi get() {
    return provideUserAuthenticationApi(retrofitProvider.get());
  }

  public static UserApiModule_Companion_ProvideUserAuthenticationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserApiModule_Companion_ProvideUserAuthenticationApiFactory(retrofitProvider);
  }

  public static UserAuthenticationApi provideUserAuthenticationApi(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null API by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserApiModule.Companion.provideUserAuthenticationApi(retrofit));
  }
}
