/*
 * Builds the login SharedAccessRepository from a MobileDeviceNameService and a SharedAccessApi by
 * passing both to the module companion's provideLoginSharedAccessRepository. Dagger calls create
 * once with the two providers, then calls get whenever a repository is needed. The static
 * provideLoginSharedAccessRepository lets a caller that already holds both instances build a
 * repository without providers.
 */
package ai.homebase.shared_access.di;

import ai.homebase.auxiliary.services.MobileDeviceNameService;
import ai.homebase.shared_access.data.remote.SharedAccessApi;
import ai.homebase.shared_access.domain.SharedAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory implements Factory<SharedAccessRepository> {
  private final Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider;

  private final Provider<SharedAccessApi> sharedAccessApiProvider;

  public SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory(
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider,
      Provider<SharedAccessApi> sharedAccessApiProvider) {
    this.mobileDeviceNameServiceProvider = mobileDeviceNameServiceProvider;
    this.sharedAccessApiProvider = sharedAccessApiProvider;
  }

  @Override
  public SharedAccessRepository get() {
    // Both providers are asked again on every call, in this order: device-name service first, then
    // API. Whether the same instances come back depends on how those providers are scoped, not on
    // this factory.
    return provideLoginSharedAccessRepository(mobileDeviceNameServiceProvider.get(), sharedAccessApiProvider.get());
  }

  public static SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory create(
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider,
      Provider<SharedAccessApi> sharedAccessApiProvider) {
    return new SharedAccessApiModule_Companion_ProvideLoginSharedAccessRepositoryFactory(mobileDeviceNameServiceProvider, sharedAccessApiProvider);
  }

  public static SharedAccessRepository provideLoginSharedAccessRepository(
      MobileDeviceNameService mobileDeviceNameService, SharedAccessApi sharedAccessApi) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(SharedAccessApiModule.Companion.provideLoginSharedAccessRepository(mobileDeviceNameService, sharedAccessApi));
  }
}
