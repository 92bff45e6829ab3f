/*
 * Fills ten fields of a MainActivity, each from its own provider. The fields run from
 * residentManager through userRoleService, userPreferences, the haptic, intercom, Bluetooth
 * credential, lock widget and BMX services, and Stripe configuration, to userRepository. The
 * constructor only stores the providers. injectMembers later calls get() on each in that order and
 * hands the result to the matching static inject method, which writes the field directly. The
 * static methods can also be called on their own, so a component can set a single field from a
 * value it already holds without going through a provider.
 */
package ai.homebase.resident.app.ui;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.network.api.UserRepository;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.IntercomService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.iot.presentation.services.BMXService;
import ai.homebase.lockwidget.service.LockWidgetService;
import ai.homebase.payment.presentation.service.StripeConfigService;
import ai.homebase.resident.app.ResidentManager;
import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ResidentManager> residentManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<IntercomService> intercomServiceProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<LockWidgetService> lockWidgetServiceProvider;

  private final Provider<BMXService> bmxServiceProvider;

  private final Provider<StripeConfigService> stripeConfigServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Parameter order must match the field order used by injectMembers, because every argument is of
   * a different Provider type and is assigned by position here.
   */
  public MainActivity_MembersInjector(Provider<ResidentManager> residentManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<LockWidgetService> lockWidgetServiceProvider,
      Provider<BMXService> bmxServiceProvider,
      Provider<StripeConfigService> stripeConfigServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.residentManagerProvider = residentManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.lockWidgetServiceProvider = lockWidgetServiceProvider;
    this.bmxServiceProvider = bmxServiceProvider;
    this.stripeConfigServiceProvider = stripeConfigServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same arguments in the same order as the constructor; it only forwards them and returns the
   * injector as a MembersInjector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ResidentManager> residentManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<IntercomService> intercomServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<LockWidgetService> lockWidgetServiceProvider,
      Provider<BMXService> bmxServiceProvider,
      Provider<StripeConfigService> stripeConfigServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainActivity_MembersInjector(residentManagerProvider, userRoleServiceProvider, userPreferencesProvider, hapticServiceProvider, intercomServiceProvider, bluetoothCredentialServiceProvider, lockWidgetServiceProvider, bmxServiceProvider, stripeConfigServiceProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() may build its dependency now, so injecting a MainActivity can create up to ten
    // objects, as many as the providers don't cache. The order below is the order the fields
    // become set. If one provider throws, every field above it is already assigned and every field
    // below it stays as it was.
    injectResidentManager(instance, residentManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    injectIntercomService(instance, intercomServiceProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectLockWidgetService(instance, lockWidgetServiceProvider.get());
    // The field is bmxService while its type is BMXService; the static method name follows the
    // field.
    injectBmxService(instance, bmxServiceProvider.get());
    // Second-to-last step; only userRepository is set after the Stripe configuration service.
    injectStripeConfigService(instance, stripeConfigServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectResidentManager(MainActivity instance,
      ResidentManager residentManager) {
    // Assignment only, with no null check, so a null from a provider or a direct caller ends up in
    // the field.
    instance.residentManager = residentManager;
  }

  public static void injectUserRoleService(MainActivity instance,
      UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectUserPreferences(MainActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(MainActivity instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectIntercomService(MainActivity instance,
      IntercomService intercomService) {
    instance.intercomService = intercomService;
  }

  public static void injectBluetoothCredentialService(MainActivity instance,
      BluetoothCredentialService bluetoothCredentialService) {
    // Like the other static setters, this skips the provider entirely, so a caller can inject a
    // replacement BluetoothCredentialService without building the rest.
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  public static void injectLockWidgetService(MainActivity instance,
      LockWidgetService lockWidgetService) {
    instance.lockWidgetService = lockWidgetService;
  }

  public static void injectBmxService(MainActivity instance, BMXService bmxService) {
    instance.bmxService = bmxService;
  }

  public static void injectStripeConfigService(MainActivity instance,
      StripeConfigService stripeConfigService) {
    instance.stripeConfigService = stripeConfigService;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    // Last field set by injectMembers; when this runs, the other nine fields have already been
    // assigned.
    instance.userRepository = userRepository;
  }
}
