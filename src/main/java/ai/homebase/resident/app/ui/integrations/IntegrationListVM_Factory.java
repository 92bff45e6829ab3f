/*
 * Builds IntegrationListVM from an IntegrationRepository. get() takes the repository from its
 * provider and passes it to newInstance. newInstance lets a caller that already has a repository
 * skip the provider.
 */
package ai.homebase.resident.app.ui.integrations;

import ai.homebase.auxiliary.domain.IntegrationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new IntegrationListVM from what the providers give at that moment.
 */
public final class IntegrationListVM_Factory implements Factory<IntegrationListVM> {
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public IntegrationListVM_Factory(Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public IntegrationListVM get() {
    // The repository is requested on each get(), never kept by the factory.
    return newInstance(integrationRepositoryProvider.get());
  }

  public static IntegrationListVM_Factory create(Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new IntegrationListVM_Factory(integrationRepositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor.
   */
  public static IntegrationListVM newInstance(IntegrationRepository integrationRepository) {
    return new IntegrationListVM(integrationRepository);
  }
}
