/*
 * Supplies BuildingResourceRepositoryImpl instances through Dagger's Factory interface. The
 * provider is stored once at construction, and each get() resolves a BuildingResourceApi from it
 * and forwards it to the static newInstance.
 */
package ai.homebase.auxiliary.data.repository;

import ai.homebase.auxiliary.data.remote.api.BuildingResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingResourceRepositoryImpl_Factory implements Factory<BuildingResourceRepositoryImpl> {
  private final Provider<BuildingResourceApi> buildingResourceApiProvider;

  public BuildingResourceRepositoryImpl_Factory(Provider<BuildingResourceApi> buildingResourceApiProvider) {
    this.buildingResourceApiProvider = buildingResourceApiProvider;
  }

  @Override
  public BuildingResourceRepositoryImpl get() {
    // The provider is resolved on every call rather than cached here, so each repository gets
    // whatever instance the provider returns at that moment.
    return newInstance(buildingResourceApiProvider.get());
  }

  public static BuildingResourceRepositoryImpl_Factory create(
      Provider<BuildingResourceApi> buildingResourceApiProvider) {
    return new BuildingResourceRepositoryImpl_Factory(buildingResourceApiProvider);
  }

  /**
   * Lets callers that already hold an api build the repository without any provider.
   */
  public static BuildingResourceRepositoryImpl newInstance(BuildingResourceApi buildingResourceApi) {
    return new BuildingResourceRepositoryImpl(buildingResourceApi);
  }
}
