/*
 * Builds StayInformationViewModel instances from a UserService and the Android Resources. Each
 * get() call asks both held providers for a value, in constructor order, and passes them to
 * newInstance. The create method only wraps the two providers, so nothing is resolved until get()
 * runs.
 */
package ai.homebase.resident.app.ui.user.vm;

import ai.homebase.auxiliary.network.api.UserService;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StayInformationViewModel_Factory implements Factory<StayInformationViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Resources> resourcesProvider;

  public StayInformationViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StayInformationViewModel get() {
    // The user service is fetched before the resources. Each provider is queried once per call, so
    // two get() calls make two separate provider requests per dependency.
    return newInstance(userServiceProvider.get(), resourcesProvider.get());
  }

  public static StayInformationViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new StayInformationViewModel_Factory(userServiceProvider, resourcesProvider);
  }

  public static StayInformationViewModel newInstance(UserService userService,
      Resources resources) {
    return new StayInformationViewModel(userService, resources);
  }
}
