/*
 * Dagger factory for UserService: each get() takes a Retrofit from retrofitProvider and runs it
 * through the static provideUserService, which wraps ApiModule.Companion.provideUserService in a
 * null check.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.network.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserService from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(retrofitProvider.get());
  }

  /**
   * Same effect as the constructor: both only store the provider, so building the factory creates
   * no Retrofit or service.
   */
  public static ApiModule_Companion_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideUserServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserService(retrofit));
  }
}
