/*
 * Builds a LoginService on demand. get() pulls a Retrofit from retrofitProvider and passes it to
 * provideBaseLoginApi, which calls ApiModule.Companion.provideBaseLoginApi and null-checks the
 * result. create() builds the factory around a provider, and the static method can be used with a
 * Retrofit in hand.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the "Base" LoginService from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideBaseLoginApiFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideBaseLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // The provider is read on every call; this class keeps no instance.
    return provideBaseLoginApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideBaseLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideBaseLoginApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static LoginService provideBaseLoginApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideBaseLoginApi(retrofit));
  }
}
