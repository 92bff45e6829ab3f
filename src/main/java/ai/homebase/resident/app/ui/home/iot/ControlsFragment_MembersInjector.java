/*
 * Fills the five injected fields of a ControlsFragment from providers. The constructor only stores
 * the providers. Each injectMembers call asks every provider once, in declaration order, and
 * passes the value to a static setter that writes the field straight onto the fragment.
 */
package ai.homebase.resident.app.ui.home.iot;

import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.resident.app.ResidentManager;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ControlsFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class ControlsFragment_MembersInjector implements MembersInjector<ControlsFragment> {
  /**
   * Each provider is held for the injector's life, and none is resolved until injectMembers runs.
   */
  private final Provider<ResidentManager> residentManagerProvider;
  private final Provider<UserRoleService> userRoleServiceProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<HapticService> hapticServiceProvider;
  private final Provider<IntercomService> intercomServiceProvider;

  /**
   * Takes the providers in the same order as create and as the injection order below.
   */
  public ControlsFragment_MembersInjector(Provider<ResidentManager> residentManagerProvider, Provider<UserRoleService> userRoleServiceProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HapticService> hapticServiceProvider, Provider<IntercomService> intercomServiceProvider) {
    this.residentManagerProvider = residentManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.intercomServiceProvider = intercomServiceProvider;
  }

  /**
   * Returns a new injector per call; nothing is cached between calls.
   */
  public static MembersInjector<ControlsFragment> create(Provider<ResidentManager> residentManagerProvider, Provider<UserRoleService> userRoleServiceProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<HapticService> hapticServiceProvider, Provider<IntercomService> intercomServiceProvider) {
    return new ControlsFragment_MembersInjector(residentManagerProvider, userRoleServiceProvider, vmFactoryProvider, hapticServiceProvider, intercomServiceProvider);
  }

  @Override
  public void injectMembers(ControlsFragment instance) {
    // Injects the resident manager first and the intercom service last. If one provider's get
    // throws, the fields after it stay unset.
    injectResidentManager(instance, residentManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
  }

  /**
   * Static and public, so one field can be set without the others or any provider.
   */
  public static void injectResidentManager(ControlsFragment instance, ResidentManager residentManager) {
    instance.residentManager = residentManager;
  }

  public static void injectUserRoleService(ControlsFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectVmFactory(ControlsFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectHapticService(ControlsFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectIntercomService(ControlsFragment instance, IntercomService intercomService) {
    // Overwrites any earlier value, so calling injectMembers again replaces every field with fresh
    // provider results.
    instance.intercomService = intercomService;
  }
}
