/*
 * Injects DishwasherControlFragment's three fields, the ApplicationManager, the
 * ViewModelProvider.Factory and the UserRoleService, when Dagger calls injectMembers on an
 * instance. Each field has its own provider and its own static setter, and injectMembers asks each
 * provider once per call before assigning the field.
 */
package ai.homebase.iot.presentation.appliance.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DishwasherControlFragment_MembersInjector implements MembersInjector<DishwasherControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  public DishwasherControlFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<DishwasherControlFragment> create(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new DishwasherControlFragment_MembersInjector(appManagerProvider, viewModelFactoryProvider, userRoleServiceProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(DishwasherControlFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    // Any fragment code reading viewModelFactory before injectMembers completes finds it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  // The static setters let a component assign one field from an instance it already holds, without
  // going through a provider.
  public static void injectAppManager(DishwasherControlFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(DishwasherControlFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserRoleService(DishwasherControlFragment instance, UserRoleService userRoleService) {
    // Assigns the field directly, so userRoleService must not be private on the fragment.
    instance.userRoleService = userRoleService;
  }
}
