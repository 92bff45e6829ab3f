/*
 * Dagger factory that turns an OnboardingApi into an OnboardingRepository: get() asks
 * onboardingApiProvider for the API and forwards it through the static provideOnboardingRepository
 * to ApiModule.Companion, rejecting null.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.OnboardingApi;
import ai.homebase.auxiliary.domain.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the OnboardingApi from onboardingApiProvider in an OnboardingRepositoryImpl on every get().
 */
public final class ApiModule_Companion_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final Provider<OnboardingApi> onboardingApiProvider;

  public ApiModule_Companion_ProvideOnboardingRepositoryFactory(Provider<OnboardingApi> onboardingApiProvider) {
    this.onboardingApiProvider = onboardingApiProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideOnboardingRepository(onboardingApiProvider.get());
  }

  /**
   * With the static create and the static provider method, a component can either keep this
   * factory as a Provider or call provideOnboardingRepository directly with an API it already has.
   */
  public static ApiModule_Companion_ProvideOnboardingRepositoryFactory create(Provider<OnboardingApi> onboardingApiProvider) {
    return new ApiModule_Companion_ProvideOnboardingRepositoryFactory(onboardingApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OnboardingRepository provideOnboardingRepository(OnboardingApi onboardingApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideOnboardingRepository(onboardingApi));
  }
}
