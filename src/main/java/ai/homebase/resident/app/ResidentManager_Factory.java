/*
 * Builds ResidentManager objects for Dagger from four providers, one for each constructor
 * argument. create only stores the providers in a new factory. Each get call then pulls one value
 * from every provider, in the order user role service, delete, update and get use cases, and
 * passes them to newInstance. newInstance calls the constructor directly, so it can also be used
 * when the four dependencies are already at hand and no providers exist.
 */
package ai.homebase.resident.app;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.iot.domain.uc.DeleteAllCachedDevicesUc;
import ai.homebase.iot.domain.uc.GetCachedDevicesUc;
import ai.homebase.iot.domain.uc.UpdateCachedDevicesUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResidentManager_Factory implements Factory<ResidentManager> {
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<DeleteAllCachedDevicesUc> deleteAllCachedDevicesUcProvider;

  private final Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider;

  private final Provider<GetCachedDevicesUc> getCachedDevicesUcProvider;

  public ResidentManager_Factory(Provider<UserRoleService> userRoleServiceProvider,
      Provider<DeleteAllCachedDevicesUc> deleteAllCachedDevicesUcProvider,
      Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider,
      Provider<GetCachedDevicesUc> getCachedDevicesUcProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.deleteAllCachedDevicesUcProvider = deleteAllCachedDevicesUcProvider;
    this.updateCachedDevicesUcProvider = updateCachedDevicesUcProvider;
    this.getCachedDevicesUcProvider = getCachedDevicesUcProvider;
  }

  @Override
  public ResidentManager get() {
    // Every provider is asked again on each call, so whether two ResidentManager objects share a
    // dependency depends on how that provider is scoped.
    return newInstance(userRoleServiceProvider.get(), deleteAllCachedDevicesUcProvider.get(), updateCachedDevicesUcProvider.get(), getCachedDevicesUcProvider.get());
  }

  public static ResidentManager_Factory create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<DeleteAllCachedDevicesUc> deleteAllCachedDevicesUcProvider,
      Provider<UpdateCachedDevicesUc> updateCachedDevicesUcProvider,
      Provider<GetCachedDevicesUc> getCachedDevicesUcProvider) {
    return new ResidentManager_Factory(userRoleServiceProvider, deleteAllCachedDevicesUcProvider, updateCachedDevicesUcProvider, getCachedDevicesUcProvider);
  }

  /**
   * The argument order must match ResidentManager's constructor; the four parameter types all
   * differ, so a swapped argument does not compile.
   */
  public static ResidentManager newInstance(UserRoleService userRoleService,
      DeleteAllCachedDevicesUc deleteAllCachedDevicesUc,
      UpdateCachedDevicesUc updateCachedDevicesUc, GetCachedDevicesUc getCachedDevicesUc) {
    return new ResidentManager(userRoleService, deleteAllCachedDevicesUc, updateCachedDevicesUc, getCachedDevicesUc);
  }
}
