/*
 * Fills four fields of an InternetPlanFragment, one provider per field: the user role service, the
 * ViewModelProvider.Factory, the Intercom service and the Unleash API. injectMembers calls the
 * four static injectors in a fixed sequence. Each injector writes one field directly, so those
 * fields must be accessible from this package and are only set once injection has run.
 */
package ai.homebase.resident.app.ui.wifi.fragment;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InternetPlanFragment_MembersInjector implements MembersInjector<InternetPlanFragment> {
  /**
   * Supplies the fragment's userRoleService field; like the other three providers, it is kept
   * unresolved until injectMembers is called.
   */
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  /**
   * Argument order matters, because create and any caller must pass the providers in this same
   * sequence to match the fields.
   */
  public InternetPlanFragment_MembersInjector(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  public static MembersInjector<InternetPlanFragment> create(
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new InternetPlanFragment_MembersInjector(userRoleServiceProvider, vmFactoryProvider, intercomServiceProvider, unleashApiProvider);
  }

  @Override
  public void injectMembers(InternetPlanFragment instance) {
    // Values are fetched and assigned one at a time in field order. If a provider fails partway
    // through, the fields before it are already set and the later ones are left as they were.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  /**
   * Each static injector can also be called on its own, for example to set just one dependency on
   * an existing fragment instance.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment.userRoleService")
  public static void injectUserRoleService(InternetPlanFragment instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment.vmFactory")
  public static void injectVmFactory(InternetPlanFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment.intercomService")
  public static void injectIntercomService(InternetPlanFragment instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }

  /**
   * Writes the Unleash API client used by the fragment; the annotation records the qualified field
   * name.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment.unleashApi")
  public static void injectUnleashApi(InternetPlanFragment instance, UnleashApi unleashApi) {
    instance.unleashApi = unleashApi;
  }
}
