/*
 * Supplies a PostUserRegistrationApi: get() pulls a Retrofit from the stored provider and hands it
 * to the companion module method. Construction only stores the provider, and nothing is cached, so
 * each get() fetches Retrofit and calls the module method again.
 */
package ai.homebase.login.di;

import ai.homebase.login.data.remote.api.PostUserRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiModule_Companion_ProvidePostUserRegistrationApiFactory implements Factory<PostUserRegistrationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginApiModule_Companion_ProvidePostUserRegistrationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostUserRegistrationApi get() {
    return providePostUserRegistrationApi(retrofitProvider.get());
  }

  public static LoginApiModule_Companion_ProvidePostUserRegistrationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginApiModule_Companion_ProvidePostUserRegistrationApiFactory(retrofitProvider);
  }

  public static PostUserRegistrationApi providePostUserRegistrationApi(Retrofit retrofit) {
    // A null from the module method fails here with an exception rather than being passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(LoginApiModule.Companion.providePostUserRegistrationApi(retrofit));
  }
}
