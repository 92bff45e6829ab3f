/*
 * Injects DryerControlFragment with a ViewModelProvider.Factory, a DeviceService and a
 * UserRoleService. Each dependency has a provider held here and a static setter. injectMembers
 * draws each provider once, view model factory first, then device service, then user role service,
 * and writes each result straight into the fragment's field.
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
public final class DryerControlFragment_MembersInjector implements MembersInjector<DryerControlFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public DryerControlFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    // Storing providers instead of values means each injection resolves dependencies afresh,
    // subject to the scope of each binding.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<DryerControlFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new DryerControlFragment_MembersInjector(viewModelFactoryProvider, deviceServiceProvider, userRoleServiceProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(DryerControlFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If a provider's get() throws, the fields after it in this order stay unset.
    injectDeviceService(instance, deviceServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectViewModelFactory(DryerControlFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Direct field write, so deviceService cannot be private on the fragment.
  public static void injectDeviceService(DryerControlFragment instance, DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  public static void injectUserRoleService(DryerControlFragment instance, UserRoleService userRoleService) {
    // Usable alone to set just this field from an existing UserRoleService.
    instance.userRoleService = userRoleService;
  }
}
