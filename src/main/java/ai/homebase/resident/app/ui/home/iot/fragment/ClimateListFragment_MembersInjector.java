/*
 * Sets four dependencies on a ClimateListFragment that already exists. The constructor and create
 * keep the providers without calling them. Each dependency is first resolved inside injectMembers,
 * with one get() per provider, and the result goes through the static inject method for that
 * field. Each static method is one field assignment and can also be called on its own with a ready
 * value.
 */
package ai.homebase.resident.app.ui.home.iot.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.resident.app.ResidentManager;
import ai.homebase.resident.app.ui.home.iot.GetDeviceUC;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ClimateListFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class ClimateListFragment_MembersInjector implements MembersInjector<ClimateListFragment> {
  /**
   * Held for the injector's lifetime. One injector may serve many fragments, and each
   * injectMembers call asks every provider again.
   */
  private final Provider<ApplicationManager> appManagerProvider;
  private final Provider<ResidentManager> residentManagerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<GetDeviceUC> getDeviceUCProvider;

  public ClimateListFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider, Provider<ResidentManager> residentManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GetDeviceUC> getDeviceUCProvider) {
    this.appManagerProvider = appManagerProvider;
    this.residentManagerProvider = residentManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getDeviceUCProvider = getDeviceUCProvider;
  }

  public static MembersInjector<ClimateListFragment> create(Provider<ApplicationManager> appManagerProvider, Provider<ResidentManager> residentManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GetDeviceUC> getDeviceUCProvider) {
    return new ClimateListFragment_MembersInjector(appManagerProvider, residentManagerProvider, viewModelFactoryProvider, getDeviceUCProvider);
  }

  @Override
  public void injectMembers(ClimateListFragment instance) {
    // This is the only order of resolution: app manager, resident manager, view model factory,
    // then the device use case. An exception from any get() leaves the later fields untouched.
    injectAppManager(instance, appManagerProvider.get());
    injectResidentManager(instance, residentManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGetDeviceUC(instance, getDeviceUCProvider.get());
  }

  /**
   * The method writes the field directly, so renaming appManager on the fragment breaks this class
   * at compile time.
   */
  public static void injectAppManager(ClimateListFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectResidentManager(ClimateListFragment instance, ResidentManager residentManager) {
    instance.residentManager = residentManager;
  }

  public static void injectViewModelFactory(ClimateListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory object itself, not a view model built from it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetDeviceUC(ClimateListFragment instance, GetDeviceUC getDeviceUC) {
    instance.getDeviceUC = getDeviceUC;
  }
}
