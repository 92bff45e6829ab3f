/*
 * Builds WalmartIntegrationVM from an IntegrationRepository. get() resolves the repository through
 * its provider and hands it to newInstance. newInstance alone calls the constructor and serves
 * callers that already hold a repository.
 */
package ai.homebase.resident.app.ui.integrations.walmart;

import ai.homebase.auxiliary.domain.IntegrationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new WalmartIntegrationVM from what the providers give at that moment.
 */
public final class WalmartIntegrationVM_Factory implements Factory<WalmartIntegrationVM> {
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public WalmartIntegrationVM_Factory(Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public WalmartIntegrationVM get() {
    // The provider is queried on each get(); the factory keeps no repository.
    return newInstance(integrationRepositoryProvider.get());
  }

  public static WalmartIntegrationVM_Factory create(Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new WalmartIntegrationVM_Factory(integrationRepositoryProvider);
  }

  /**
   * The argument goes to the constructor as given.
   */
  public static WalmartIntegrationVM newInstance(IntegrationRepository integrationRepository) {
    return new WalmartIntegrationVM(integrationRepository);
  }
}
