/*
 * Supplies OnboardingRepositoryImpl instances through Dagger's Factory interface. A stored
 * OnboardingApi provider is resolved inside get() and passed to newInstance, which wraps the
 * constructor call.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.OnboardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<OnboardingApi> onboardingApiProvider;

  public OnboardingRepositoryImpl_Factory(Provider<OnboardingApi> onboardingApiProvider) {
    this.onboardingApiProvider = onboardingApiProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The provider is asked for a fresh value on every call. A new repository is built each time,
    // even if the api instance is reused.
    return newInstance(onboardingApiProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<OnboardingApi> onboardingApiProvider) {
    return new OnboardingRepositoryImpl_Factory(onboardingApiProvider);
  }

  // Lets code build the repository with an api it already has, skipping any provider.
  public static OnboardingRepositoryImpl newInstance(OnboardingApi onboardingApi) {
    return new OnboardingRepositoryImpl(onboardingApi);
  }
}
