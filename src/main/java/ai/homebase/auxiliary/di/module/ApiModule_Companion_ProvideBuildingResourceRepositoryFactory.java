/*
 * Builds a BuildingResourceRepository on demand. Each get() reads a BuildingResourceApi from its
 * provider and passes it to provideBuildingResourceRepository, which calls
 * ApiModule.Companion.provideBuildingResourceRepository and null-checks the result. create()
 * builds the factory around the provider. The static method lets a caller that already has a
 * BuildingResourceApi get the repository without any provider.
 */
package ai.homebase.auxiliary.di.module;

import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi;
import ai.homebase.auxiliary.domain.BuildingResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the BuildingResourceApi from buildingResourceApiProvider in a BuildingResourceRepositoryImpl on every get().
 */
public final class ApiModule_Companion_ProvideBuildingResourceRepositoryFactory implements Factory<BuildingResourceRepository> {
  private final Provider<BuildingResourceApi> buildingResourceApiProvider;

  public ApiModule_Companion_ProvideBuildingResourceRepositoryFactory(Provider<BuildingResourceApi> buildingResourceApiProvider) {
    this.buildingResourceApiProvider = buildingResourceApiProvider;
  }

  @Override
  public BuildingResourceRepository get() {
    // The API is fetched from its provider on every call, so the repository's dependency is
    // whatever that provider yields then.
    return provideBuildingResourceRepository(buildingResourceApiProvider.get());
  }

  public static ApiModule_Companion_ProvideBuildingResourceRepositoryFactory create(Provider<BuildingResourceApi> buildingResourceApiProvider) {
    return new ApiModule_Companion_ProvideBuildingResourceRepositoryFactory(buildingResourceApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static BuildingResourceRepository provideBuildingResourceRepository(BuildingResourceApi buildingResourceApi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideBuildingResourceRepository(buildingResourceApi));
  }
}
