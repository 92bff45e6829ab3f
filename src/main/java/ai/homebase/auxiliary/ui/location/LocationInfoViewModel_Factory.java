package ai.homebase.auxiliary.ui.location;

import ai.homebase.auxiliary.domain.BuildingResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new LocationInfoViewModel over the repository its provider gives.
 */
public final class LocationInfoViewModel_Factory implements Factory<LocationInfoViewModel> {
  private final Provider<BuildingResourceRepository> buildingResourceRepositoryProvider;

  public LocationInfoViewModel_Factory(Provider<BuildingResourceRepository> buildingResourceRepositoryProvider) {
    this.buildingResourceRepositoryProvider = buildingResourceRepositoryProvider;
  }

  @Override
  public LocationInfoViewModel get() {
    return newInstance(buildingResourceRepositoryProvider.get());
  }

  public static LocationInfoViewModel_Factory create(Provider<BuildingResourceRepository> buildingResourceRepositoryProvider) {
    return new LocationInfoViewModel_Factory(buildingResourceRepositoryProvider);
  }

  /**
   * Same construction with ready arguments, skipping the providers.
   */
  public static LocationInfoViewModel newInstance(BuildingResourceRepository buildingResourceRepository) {
    return new LocationInfoViewModel(buildingResourceRepository);
  }
}
