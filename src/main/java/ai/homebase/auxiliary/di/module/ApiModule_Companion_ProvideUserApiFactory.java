/*
 * Dagger factory for UserApi that forwards a Retrofit from the stored provider to
 * ApiModule.Companion.provideUserApi through the static provideUserApi, which throws on null;
 * UserApi is also the input type of the UserRepository factory in this package.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each get() does a fresh provider lookup and module call; this class caches no instance.
    return provideUserApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideUserApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static UserApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserApi(retrofit));
  }
}
