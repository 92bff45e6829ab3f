/*
 * Injects WasherControlFragment's DeviceService, ViewModelProvider.Factory and UserRoleService.
 * injectMembers pulls each from its provider once per call and stores it through a static setter.
 * The device service is assigned first, then the view model factory, then the user role service.
 */
package ai.homebase.iot.presentation.appliance.fragment;

import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WasherControlFragment_MembersInjector implements MembersInjector<WasherControlFragment> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public WasherControlFragment_MembersInjector(Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    // Constructor parameter order matches the order in which injectMembers assigns the fields.
    this.deviceServiceProvider = deviceServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<WasherControlFragment> create(Provider<DeviceService> deviceServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new WasherControlFragment_MembersInjector(deviceServiceProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(WasherControlFragment instance) {
    // Should a provider throw, the fields assigned later in this sequence remain unset.
    injectDeviceService(instance, deviceServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectDeviceService(WasherControlFragment instance, DeviceService deviceService) {
    // Writes the fragment's field directly, so deviceService must not be private.
    instance.deviceService = deviceService;
  }

  public static void injectViewModelFactory(WasherControlFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(WasherControlFragment instance, UserRoleService userRoleService) {
    // Callable on its own to set only this field from an existing instance.
    instance.userRoleService = userRoleService;
  }
}
