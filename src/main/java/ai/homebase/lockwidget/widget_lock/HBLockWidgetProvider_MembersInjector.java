/*
 * Sets six dependencies on an existing HBLockWidgetProvider. These run from device and Bluetooth
 * credential services to a haptic service and a GetTelmetiaCredentialByDeviceUseCase.
 * injectMembers reads one value from each stored provider and passes it to the static method that
 * writes the matching field, in constructor order. Each static method takes a ready value, so one
 * field can be set without the providers. The providers are queried again on every injection, so
 * repeated injection reassigns all six fields.
 */
package ai.homebase.lockwidget.widget_lock;

import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.network.api.DeviceService;
import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HBLockWidgetProvider_MembersInjector implements MembersInjector<HBLockWidgetProvider> {
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialUseCaseProvider;

  public HBLockWidgetProvider_MembersInjector(
      Provider<ApplicationManager> appManagerProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialUseCaseProvider) {
    // The constructor only stores the providers. No provider is queried until injectMembers runs,
    // so building this injector creates none of the dependencies.
    this.appManagerProvider = appManagerProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.getTelmetiaCredentialUseCaseProvider = getTelmetiaCredentialUseCaseProvider;
  }

  public static MembersInjector<HBLockWidgetProvider> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialByDeviceUseCase> getTelmetiaCredentialUseCaseProvider) {
    // The arguments keep the constructor order. All six provider types differ, so passing them in
    // a different order fails to compile rather than wiring the wrong field.
    return new HBLockWidgetProvider_MembersInjector(appManagerProvider, deviceServiceProvider, userPreferencesProvider, hapticServiceProvider, bluetoothCredentialServiceProvider, getTelmetiaCredentialUseCaseProvider);
  }

  @Override
  public void injectMembers(HBLockWidgetProvider instance) {
    // All six fields are set here and nowhere else in this class. If one provider's get() throws,
    // the fields before it are assigned and the later ones, down to the use case, stay unset.
    injectAppManager(instance, appManagerProvider.get());
    injectDeviceService(instance, deviceServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectGetTelmetiaCredentialUseCase(instance, getTelmetiaCredentialUseCaseProvider.get());
  }

  public static void injectAppManager(HBLockWidgetProvider instance, ApplicationManager appManager) {
    // Direct field writes like this one require appManager and the five fields below to stay
    // visible from this package under these names and types.
    instance.appManager = appManager;
  }

  public static void injectDeviceService(HBLockWidgetProvider instance,
      DeviceService deviceService) {
    instance.deviceService = deviceService;
  }

  public static void injectUserPreferences(HBLockWidgetProvider instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(HBLockWidgetProvider instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectBluetoothCredentialService(HBLockWidgetProvider instance,
      BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  /**
   * The field name getTelmetiaCredentialUseCase differs from its type
   * GetTelmetiaCredentialByDeviceUseCase. Renaming either side requires updating this assignment.
   */
  public static void injectGetTelmetiaCredentialUseCase(HBLockWidgetProvider instance,
      GetTelmetiaCredentialByDeviceUseCase getTelmetiaCredentialUseCase) {
    instance.getTelmetiaCredentialUseCase = getTelmetiaCredentialUseCase;
  }
}
