/*
 * Fills six dependency fields of a WifiEngageFragment: an application manager, haptics, a
 * ViewModel factory, a user-role service and two use cases from the telmetia cache package. The
 * constructor stores a provider for each. injectMembers draws one value per provider in a fixed
 * sequence and hands it to a static setter that assigns the field directly. Unlike the
 * SchlageEngageFragment injector in this package, it takes no user preferences, Bluetooth
 * credential service or delete use case.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiEngageFragment_MembersInjector implements MembersInjector<WifiEngageFragment> {
  // Providers are kept rather than values, so each injection asks the providers again.
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider;

  private final Provider<GetTelmetiaCredentialWithDeviceUseCase> getTelmetiaCredentialWithDeviceUseCaseProvider;

  // Stores all six providers without calling any; create builds the same object from a static
  // call.
  public WifiEngageFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider,
      Provider<GetTelmetiaCredentialWithDeviceUseCase> getTelmetiaCredentialWithDeviceUseCaseProvider) {
    this.appManagerProvider = appManagerProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.getTelmetiaCredentialUCProvider = getTelmetiaCredentialUCProvider;
    this.getTelmetiaCredentialWithDeviceUseCaseProvider = getTelmetiaCredentialWithDeviceUseCaseProvider;
  }

  public static MembersInjector<WifiEngageFragment> create(Provider<ApplicationManager> appManagerProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider,
      Provider<GetTelmetiaCredentialWithDeviceUseCase> getTelmetiaCredentialWithDeviceUseCaseProvider) {
    return new WifiEngageFragment_MembersInjector(appManagerProvider, hapticServiceProvider, vmFactoryProvider, userRoleServiceProvider, getTelmetiaCredentialUCProvider, getTelmetiaCredentialWithDeviceUseCaseProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(WifiEngageFragment instance) {
    // With six sequential get calls, a throw in any one leaves the fields before it set and those
    // after it unchanged.
    injectAppManager(instance, appManagerProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    // The two use cases come from separate providers, so the fragment can receive them from
    // different bindings.
    injectGetTelmetiaCredentialUC(instance, getTelmetiaCredentialUCProvider.get());
    injectGetTelmetiaCredentialWithDeviceUseCase(instance, getTelmetiaCredentialWithDeviceUseCaseProvider.get());
  }

  // Each setter is a bare field write with no null check, and it needs the fragment's field to be
  // accessible from this package.
  public static void injectAppManager(WifiEngageFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectHapticService(WifiEngageFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectVmFactory(WifiEngageFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUserRoleService(WifiEngageFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectGetTelmetiaCredentialUC(WifiEngageFragment instance, GetTelmetiaCredentialUseCase getTelmetiaCredentialUC) {
    instance.getTelmetiaCredentialUC = getTelmetiaCredentialUC;
  }

  public static void injectGetTelmetiaCredentialWithDeviceUseCase(WifiEngageFragment instance, GetTelmetiaCredentialWithDeviceUseCase getTelmetiaCredentialWithDeviceUseCase) {
    // Can be called on its own after injectMembers to replace just this use case.
    instance.getTelmetiaCredentialWithDeviceUseCase = getTelmetiaCredentialWithDeviceUseCase;
  }
}
