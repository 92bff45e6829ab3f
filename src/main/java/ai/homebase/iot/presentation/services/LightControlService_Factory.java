/*
 * Dagger factory that builds LightControlService around a LightRepository, taking the repository
 * from its provider each time get() runs and handing it to the constructor through newInstance().
 */
package ai.homebase.iot.presentation.services;

import ai.homebase.iot.domain.repository.LightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LightControlService_Factory implements Factory<LightControlService> {
  /**
   * Kept as a provider, so a repository is obtained only when a service is actually built.
   */
  private final Provider<LightRepository> lightRepositoryProvider;

  public LightControlService_Factory(Provider<LightRepository> lightRepositoryProvider) {
    this.lightRepositoryProvider = lightRepositoryProvider;
  }

  @Override
  public LightControlService get() {
    return newInstance(lightRepositoryProvider.get());
  }

  public static LightControlService_Factory create(
      Provider<LightRepository> lightRepositoryProvider) {
    return new LightControlService_Factory(lightRepositoryProvider);
  }

  public static LightControlService newInstance(LightRepository lightRepository) {
    return new LightControlService(lightRepository);
  }
}
