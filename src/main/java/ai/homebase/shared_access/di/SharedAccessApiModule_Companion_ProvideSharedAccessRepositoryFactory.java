/*
 * Builds the standard SharedAccessRepository from a MobileDeviceNameService and a SharedAccessApi.
 * It mirrors the login repository factory but calls the companion's provideSharedAccessRepository.
 * The provider passed to create decides which SharedAccessApi binding feeds the repository, so its
 * network setup follows that wiring.
 */
package ai.homebase.shared_access.di;

import ai.homebase.auxiliary.services.MobileDeviceNameService;
import ai.homebase.shared_access.data.remote.SharedAccessApi;
import ai.homebase.shared_access.domain.SharedAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory implements Factory<SharedAccessRepository> {
  private final Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider;

  private final Provider<SharedAccessApi> sharedAccessApiProvider;

  public SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory(
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider,
      Provider<SharedAccessApi> sharedAccessApiProvider) {
    this.mobileDeviceNameServiceProvider = mobileDeviceNameServiceProvider;
    this.sharedAccessApiProvider = sharedAccessApiProvider;
  }

  @Override
  public SharedAccessRepository get() {
    // The device-name service is fetched before the API. Each call to get runs the companion
    // method anew rather than reusing an earlier repository.
    return provideSharedAccessRepository(mobileDeviceNameServiceProvider.get(), sharedAccessApiProvider.get());
  }

  public static SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory create(
      Provider<MobileDeviceNameService> mobileDeviceNameServiceProvider,
      Provider<SharedAccessApi> sharedAccessApiProvider) {
    return new SharedAccessApiModule_Companion_ProvideSharedAccessRepositoryFactory(mobileDeviceNameServiceProvider, sharedAccessApiProvider);
  }

  public static SharedAccessRepository provideSharedAccessRepository(
      MobileDeviceNameService mobileDeviceNameService, SharedAccessApi sharedAccessApi) {
    // Throws a NullPointerException if the companion returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(SharedAccessApiModule.Companion.provideSharedAccessRepository(mobileDeviceNameService, sharedAccessApi));
  }
}
