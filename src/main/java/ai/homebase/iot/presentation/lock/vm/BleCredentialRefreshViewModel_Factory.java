/*
 * Dagger factory that builds BleCredentialRefreshViewModel from a BluetoothCredentialService:
 * get() pulls the service from the stored provider on every call and passes it to newInstance(),
 * which calls the constructor directly.
 */
package ai.homebase.iot.presentation.lock.vm;

import ai.homebase.auxiliary.services.BluetoothCredentialService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleCredentialRefreshViewModel_Factory implements Factory<BleCredentialRefreshViewModel> {
  private final Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider;

  public BleCredentialRefreshViewModel_Factory(
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider) {
    this.bluetoothCredentialServiceProvider = bluetoothCredentialServiceProvider;
  }

  @Override
  public BleCredentialRefreshViewModel get() {
    // The provider is queried here on each get() rather than once in the constructor, so every new
    // view model receives whatever the provider supplies at that moment.
    return newInstance(bluetoothCredentialServiceProvider.get());
  }

  public static BleCredentialRefreshViewModel_Factory create(
      Provider<BluetoothCredentialService> bluetoothCredentialServiceProvider) {
    return new BleCredentialRefreshViewModel_Factory(bluetoothCredentialServiceProvider);
  }

  public static BleCredentialRefreshViewModel newInstance(
      BluetoothCredentialService bluetoothCredentialService) {
    return new BleCredentialRefreshViewModel(bluetoothCredentialService);
  }
}
