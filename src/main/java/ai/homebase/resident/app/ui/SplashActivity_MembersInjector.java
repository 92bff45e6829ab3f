/*
 * Sets SplashActivity's single applicationApi field from a provider. DaggerSplashComponent calls
 * the static injectApplicationApi directly with a cached ApplicationApi instead of going through
 * injectMembers.
 */
package ai.homebase.resident.app.ui;

import ai.homebase.auxiliary.network.api.ApplicationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApplicationApi> applicationApiProvider;

  public SplashActivity_MembersInjector(Provider<ApplicationApi> applicationApiProvider) {
    this.applicationApiProvider = applicationApiProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ApplicationApi> applicationApiProvider) {
    return new SplashActivity_MembersInjector(applicationApiProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Pulls a value from the provider on each injection, so sharing depends on the provider's
    // scope.
    injectApplicationApi(instance, applicationApiProvider.get());
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectApplicationApi(SplashActivity instance, ApplicationApi applicationApi) {
    instance.applicationApi = applicationApi;
  }
}
