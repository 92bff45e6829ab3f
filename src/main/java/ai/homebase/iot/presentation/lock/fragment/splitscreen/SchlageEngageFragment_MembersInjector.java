/*
 * Fills the eight dependency fields of a SchlageEngageFragment: a user-role service, a ViewModel
 * factory, user preferences, haptics, a Bluetooth credential service and three use cases from the
 * telmetia cache package. The constructor stores the providers. Each injectMembers call draws one
 * value from every provider in a fixed sequence and routes it to a static setter that assigns the
 * field. The setters do no null check and can be called alone with a value already built.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.BluetoothCredentialService;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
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
public final class SchlageEngageFragment_MembersInjector implements MembersInjector<SchlageEngageFragment> {
  // Each field holds a provider, not the dependency itself, so nothing is built when this injector
  // is made.
  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  // The haptic provider is consulted once per injection like the others, and the fragment keeps
  // whatever instance it returned.
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider;

  private final Provider<GetTelmetiaCredentialWithDeviceUseCase> getTelmetiaCredentialWithDeviceUseCaseProvider;

  private final Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialUCProvider;

  // Every provider type here is distinct, so swapping two arguments fails to compile rather than
  // feeding the wrong field.
  public SchlageEngageFragment_MembersInjector(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider,
      Provider<GetTelmetiaCredentialWithDeviceUseCase> getTelmetiaCredentialWithDeviceUseCaseProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialUCProvider) {
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.getTelmetiaCredentialUCProvider = getTelmetiaCredentialUCProvider;
    this.getTelmetiaCredentialWithDeviceUseCaseProvider = getTelmetiaCredentialWithDeviceUseCaseProvider;
    this.deleteTelmetiaCredentialUCProvider = deleteTelmetiaCredentialUCProvider;
  }

  // This is the static form of the constructor, taking the same eight parameters in the same
  // order.
  public static MembersInjector<SchlageEngageFragment> create(Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HapticService> hapticServiceProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialUCProvider,
      Provider<GetTelmetiaCredentialWithDeviceUseCase> getTelmetiaCredentialWithDeviceUseCaseProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialUCProvider) {
    return new SchlageEngageFragment_MembersInjector(userRoleServiceProvider, viewModelFactoryProvider, userPreferencesProvider, hapticServiceProvider, bluetoothCredentialServiceProvider, getTelmetiaCredentialUCProvider, getTelmetiaCredentialWithDeviceUseCaseProvider, deleteTelmetiaCredentialUCProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(SchlageEngageFragment instance) {
    // Every get runs once per injection, so eight lookups happen even if the fragment later uses
    // only some of the fields.
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
    // A failure in any get leaves the earlier fields assigned and the later ones, down to the
    // delete use case, at their prior values.
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectGetTelmetiaCredentialUC(instance, getTelmetiaCredentialUCProvider.get());
    injectGetTelmetiaCredentialWithDeviceUseCase(instance, getTelmetiaCredentialWithDeviceUseCaseProvider.get());
    injectDeleteTelmetiaCredentialUC(instance, deleteTelmetiaCredentialUCProvider.get());
  }

  // Each static setter writes one field and returns nothing. The fragment's field must be
  // reachable from this package for the assignment to compile.
  public static void injectUserRoleService(SchlageEngageFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  public static void injectViewModelFactory(SchlageEngageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserPreferences(SchlageEngageFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectHapticService(SchlageEngageFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectBluetoothCredentialService(SchlageEngageFragment instance, BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  public static void injectGetTelmetiaCredentialUC(SchlageEngageFragment instance, GetTelmetiaCredentialUseCase getTelmetiaCredentialUC) {
    // Calling a setter after injectMembers replaces the value the provider gave, so a single field
    // can be swapped in place.
    instance.getTelmetiaCredentialUC = getTelmetiaCredentialUC;
  }

  public static void injectGetTelmetiaCredentialWithDeviceUseCase(SchlageEngageFragment instance, GetTelmetiaCredentialWithDeviceUseCase getTelmetiaCredentialWithDeviceUseCase) {
    instance.getTelmetiaCredentialWithDeviceUseCase = getTelmetiaCredentialWithDeviceUseCase;
  }

  public static void injectDeleteTelmetiaCredentialUC(SchlageEngageFragment instance, DeleteTelmetiaCredentialUseCase deleteTelmetiaCredentialUC) {
    // Nothing ties the three use-case fields together; each can be set or replaced independently
    // of the others.
    instance.deleteTelmetiaCredentialUC = deleteTelmetiaCredentialUC;
  }
}
