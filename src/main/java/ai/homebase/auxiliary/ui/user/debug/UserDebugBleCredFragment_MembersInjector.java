/*
 * Fills a debug fragment's dependencies, each from its own provider. The constructor and create
 * only store the providers; each provider's get is called only when injectMembers runs. Every
 * provider is typed to a different dependency, so the compiler rejects a swapped argument in the
 * long parameter lists. injectMembers reads every provider in turn and passes the value to the
 * matching static setter.
 */
package ai.homebase.auxiliary.ui.user.debug;

import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialDataUseCase;
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase;
import ai.homebase.telmetia.cache.uc.InvalidatePayloadTelmetiaCredentialUseCase;
import ai.homebase.auxiliary.UserPreferences;
import ai.homebase.auxiliary.services.BluetoothCredentialService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects six dependencies into UserDebugBleCredFragment: preferences, the Bluetooth credential
 * service and four Telmetia credential use cases. Every target field is assigned from here, so
 * each must stay non-private and in this package.
 */
public final class UserDebugBleCredFragment_MembersInjector implements MembersInjector<UserDebugBleCredFragment> {
  /**
   * Each provider is read once per injectMembers call and its result is not kept here, so
   * injecting two fragments makes two get calls per provider.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  private final Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialProvider;

  private final Provider<GetTelmetiaCredentialDataUseCase> getTelmetiaCredentialDataProvider;

  private final Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialProvider;

  /**
   * Its use case is set last, after the three other credential use cases.
   */
  private final Provider<InvalidatePayloadTelmetiaCredentialUseCase> invalidatePayloadTelmetiaCredentialProvider;

  public UserDebugBleCredFragment_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialProvider,
      Provider<GetTelmetiaCredentialDataUseCase> getTelmetiaCredentialDataProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialProvider,
      Provider<InvalidatePayloadTelmetiaCredentialUseCase> invalidatePayloadTelmetiaCredentialProvider) {
    // Only stores the providers; no get happens here, so no dependency is created yet.
    this.userPreferencesProvider = userPreferencesProvider;
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
    this.getTelmetiaCredentialProvider = getTelmetiaCredentialProvider;
    this.getTelmetiaCredentialDataProvider = getTelmetiaCredentialDataProvider;
    this.deleteTelmetiaCredentialProvider = deleteTelmetiaCredentialProvider;
    this.invalidatePayloadTelmetiaCredentialProvider = invalidatePayloadTelmetiaCredentialProvider;
  }

  public static MembersInjector<UserDebugBleCredFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider,
      Provider<GetTelmetiaCredentialUseCase> getTelmetiaCredentialProvider,
      Provider<GetTelmetiaCredentialDataUseCase> getTelmetiaCredentialDataProvider,
      Provider<DeleteTelmetiaCredentialUseCase> deleteTelmetiaCredentialProvider,
      Provider<InvalidatePayloadTelmetiaCredentialUseCase> invalidatePayloadTelmetiaCredentialProvider) {
    // Argument order is the same as the constructor's, which it calls unchanged.
    return new UserDebugBleCredFragment_MembersInjector(userPreferencesProvider, bluetoothCredentialServiceProvider, getTelmetiaCredentialProvider, getTelmetiaCredentialDataProvider, deleteTelmetiaCredentialProvider, invalidatePayloadTelmetiaCredentialProvider);
  }

  @Override
  public void injectMembers(UserDebugBleCredFragment instance) {
    // Preferences and the Bluetooth service are set first, then the four use cases; if one get
    // throws, every field after it is left as it was, so for example a failure at the data use
    // case leaves the delete and invalidate fields unset.
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectBluetoothCredentialService(instance, bluetoothCredentialServiceProvider.get());
    injectGetTelmetiaCredential(instance, getTelmetiaCredentialProvider.get());
    injectGetTelmetiaCredentialData(instance, getTelmetiaCredentialDataProvider.get());
    injectDeleteTelmetiaCredential(instance, deleteTelmetiaCredentialProvider.get());
    injectInvalidatePayloadTelmetiaCredential(instance, invalidatePayloadTelmetiaCredentialProvider.get());
  }

  public static void injectUserPreferences(UserDebugBleCredFragment instance,
      UserPreferences userPreferences) {
    // Each setter is a plain field write with no null check, so a null value replaces whatever the
    // field held.
    instance.userPreferences = userPreferences;
  }

  public static void injectBluetoothCredentialService(UserDebugBleCredFragment instance,
      BluetoothCredentialService bluetoothCredentialService) {
    instance.bluetoothCredentialService = bluetoothCredentialService;
  }

  public static void injectGetTelmetiaCredential(UserDebugBleCredFragment instance,
      GetTelmetiaCredentialUseCase getTelmetiaCredential) {
    instance.getTelmetiaCredential = getTelmetiaCredential;
  }

  public static void injectGetTelmetiaCredentialData(UserDebugBleCredFragment instance,
      GetTelmetiaCredentialDataUseCase getTelmetiaCredentialData) {
    instance.getTelmetiaCredentialData = getTelmetiaCredentialData;
  }

  public static void injectDeleteTelmetiaCredential(UserDebugBleCredFragment instance,
      DeleteTelmetiaCredentialUseCase deleteTelmetiaCredential) {
    instance.deleteTelmetiaCredential = deleteTelmetiaCredential;
  }

  public static void injectInvalidatePayloadTelmetiaCredential(UserDebugBleCredFragment instance,
      InvalidatePayloadTelmetiaCredentialUseCase invalidatePayloadTelmetiaCredential) {
    // Like the other setters, it can be called alone to replace just this field on an existing
    // fragment.
    instance.invalidatePayloadTelmetiaCredential = invalidatePayloadTelmetiaCredential;
  }
}
