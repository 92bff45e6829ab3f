/*
 * Populates six fields of a LightControlFragment, covering haptics, view-model creation, light
 * control, user roles and an UnleashApi. Construction only stores one provider per field.
 * injectMembers pulls a value from each provider and routes it to the matching static setter. Each
 * setter can also be called alone to set one field by hand.
 */
package ai.homebase.iot.presentation.light;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.iot.presentation.services.LightControlService;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightControlFragment_MembersInjector implements MembersInjector<LightControlFragment> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<LightControlService> lightControlServiceProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  // All six parameter types differ, so the compiler rejects a misordered argument list, and each
  // assignment keeps a provider paired with its own field.
  public LightControlFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider) {
    this.appManagerProvider = appManagerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.lightControlServiceProvider = lightControlServiceProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  public static MembersInjector<LightControlFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<LightControlService> lightControlServiceProvider,
      Provider<UserRoleService> userRoleServiceProvider, Provider<UnleashApi> unleashApiProvider) {
    return new LightControlFragment_MembersInjector(appManagerProvider, hapticServiceProvider, vmFactoryProvider, lightControlServiceProvider, userRoleServiceProvider, unleashApiProvider);
  }

  @Override
  public void injectMembers(LightControlFragment instance) {
    // The six lookups run in this order on every call. If one provider throws, the fields after it
    // keep their old values while the earlier ones are already set.
    injectAppManager(instance, appManagerProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    // The factory is only stored here; injection itself creates no view model.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectLightControlService(instance, lightControlServiceProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  public static void injectAppManager(LightControlFragment instance,
      ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectHapticService(LightControlFragment instance,
      HapticService hapticService) {
    // This is the same HapticService type that DeviceButton and LightViewModel receive, and each
    // injection takes whatever the provider returns at that moment.
    instance.hapticService = hapticService;
  }

  public static void injectVmFactory(LightControlFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectLightControlService(LightControlFragment instance,
      LightControlService lightControlService) {
    instance.lightControlService = lightControlService;
  }

  public static void injectUserRoleService(LightControlFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUnleashApi(LightControlFragment instance, UnleashApi unleashApi) {
    // Like the other setters, this writes the field directly, so unleashApi must not be private in
    // LightControlFragment, and a null instance throws NullPointerException.
    instance.unleashApi = unleashApi;
  }
}
