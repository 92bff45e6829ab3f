/*
 * Builds GetInternetPlanUc instances through its constructor, passing an InternetRepository taken
 * from the given provider. Nothing is cached here, so each get() creates a new use case.
 */
package ai.homebase.resident.app.domain.usecase;

import ai.homebase.resident.app.domain.InternetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInternetPlanUc_Factory implements Factory<GetInternetPlanUc> {
  private final Provider<InternetRepository> internetRepositoryProvider;

  public GetInternetPlanUc_Factory(Provider<InternetRepository> internetRepositoryProvider) {
    this.internetRepositoryProvider = internetRepositoryProvider;
  }

  @Override
  public GetInternetPlanUc get() {
    // The repository is fetched at each call, so its lifetime follows the provider's scope, not
    // this factory's.
    return newInstance(internetRepositoryProvider.get());
  }

  public static GetInternetPlanUc_Factory create(
      Provider<InternetRepository> internetRepositoryProvider) {
    return new GetInternetPlanUc_Factory(internetRepositoryProvider);
  }

  /**
   * Lets callers create the use case directly with a repository they already hold, skipping the
   * provider.
   */
  public static GetInternetPlanUc newInstance(InternetRepository internetRepository) {
    return new GetInternetPlanUc(internetRepository);
  }
}
