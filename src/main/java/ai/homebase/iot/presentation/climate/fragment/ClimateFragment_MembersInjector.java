/*
 * Fills the dependency fields of a ClimateFragment. The constructor keeps one Provider per
 * dependency, and injectMembers asks each provider for one value and passes it to the matching
 * static setter, which writes it straight into the fragment's field. The setters are public and
 * static, so a caller holding a ready value can set one field without going through a provider.
 * create is only a static route to the constructor.
 */
package ai.homebase.iot.presentation.climate.fragment;

import ai.homebase.auxiliary.network.api.UnleashApi;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.iot.domain.helpers.UserDevicePreferences;
import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateFragment_MembersInjector implements MembersInjector<ClimateFragment> {
  // There are five providers, one per injected field of ClimateFragment. None is checked for null
  // here, so a null provider only fails when injectMembers calls get on it.
  private final Provider<UserDevicePreferences> userDevicePreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  // Stores the providers as given; nothing is drawn from them until injectMembers runs.
  public ClimateFragment_MembersInjector(Provider<UserDevicePreferences> userDevicePreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.userDevicePreferencesProvider = userDevicePreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  public static MembersInjector<ClimateFragment> create(Provider<UserDevicePreferences> userDevicePreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new ClimateFragment_MembersInjector(userDevicePreferencesProvider, hapticServiceProvider, vmFactoryProvider, userRoleServiceProvider, unleashApiProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(ClimateFragment instance) {
    // If any get call throws, the fields set by the calls above stay set and those below stay
    // untouched, which leaves the fragment half-filled.
    injectUserDevicePreferences(instance, userDevicePreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  // Each setter writes the field directly, so the field must stay visible to this class within the
  // same package; making it private would stop this code from compiling.
  public static void injectUserDevicePreferences(ClimateFragment instance, UserDevicePreferences userDevicePreferences) {
    instance.userDevicePreferences = userDevicePreferences;
  }

  public static void injectHapticService(ClimateFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectVmFactory(ClimateFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUserRoleService(ClimateFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUnleashApi(ClimateFragment instance, UnleashApi unleashApi) {
    instance.unleashApi = unleashApi;
  }
}
