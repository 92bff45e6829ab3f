/*
 * Dagger factory that builds an IntegrationRepository from an IntegrationApi rather than from a
 * Retrofit, the type the IntegrationApi factory in this package returns: get() resolves the API
 * through integrationApiProvider, then hands it to
 * ApiModule.Companion.provideIntegrationRepository by way of the static method.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.IntegrationApi;
import ai.homebase.auxiliary.domain.IntegrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the IntegrationApi from integrationApiProvider in an IntegrationRepositoryImpl on every get().
 */
public final class ApiModule_Companion_ProvideIntegrationRepositoryFactory implements Factory<IntegrationRepository> {
  private final Provider<IntegrationApi> integrationApiProvider;

  public ApiModule_Companion_ProvideIntegrationRepositoryFactory(Provider<IntegrationApi> integrationApiProvider) {
    this.integrationApiProvider = integrationApiProvider;
  }

  @Override
  public IntegrationRepository get() {
    // The API is fetched before the repository is made, so a failure while building the API shows
    // up here before any repository code runs.
    return provideIntegrationRepository(integrationApiProvider.get());
  }

  public static ApiModule_Companion_ProvideIntegrationRepositoryFactory create(Provider<IntegrationApi> integrationApiProvider) {
    return new ApiModule_Companion_ProvideIntegrationRepositoryFactory(integrationApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IntegrationRepository provideIntegrationRepository(IntegrationApi integrationApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideIntegrationRepository(integrationApi));
  }
}
