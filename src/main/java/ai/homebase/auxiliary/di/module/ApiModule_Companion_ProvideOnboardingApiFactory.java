/*
 * Dagger factory for OnboardingApi: the stored Retrofit provider is queried on each get(), and
 * that Retrofit goes through the static provideOnboardingApi to
 * ApiModule.Companion.provideOnboardingApi.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies OnboardingApi from the Retrofit it is given.
 */
public final class ApiModule_Companion_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideOnboardingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    return provideOnboardingApi(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideOnboardingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideOnboardingApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OnboardingApi provideOnboardingApi(Retrofit retrofit) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the caller
    // receives exactly the object the module method returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideOnboardingApi(retrofit));
  }
}
