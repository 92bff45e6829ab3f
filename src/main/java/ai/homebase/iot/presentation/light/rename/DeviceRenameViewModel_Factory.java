/*
 * Builds the rename view model by constructor injection: get asks the stored Provider for an
 * UpdateDeviceNameUc and passes it to newInstance, which calls the view model's constructor.
 */
package ai.homebase.iot.presentation.light.rename;

import ai.homebase.iot.domain.uc.UpdateDeviceNameUc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRenameViewModel_Factory implements Factory<DeviceRenameViewModel> {
  private final Provider<UpdateDeviceNameUc> updateDeviceNameUcProvider;

  public DeviceRenameViewModel_Factory(
      Provider<UpdateDeviceNameUc> updateDeviceNameUcProvider) {
    this.updateDeviceNameUcProvider = updateDeviceNameUcProvider;
  }

  @Override
  public DeviceRenameViewModel get() {
    // Each get call constructs a new view model, because nothing in this factory keeps one.
    return newInstance(updateDeviceNameUcProvider.get());
  }

  public static DeviceRenameViewModel_Factory create(
      Provider<UpdateDeviceNameUc> updateDeviceNameUcProvider) {
    return new DeviceRenameViewModel_Factory(updateDeviceNameUcProvider);
  }

  public static DeviceRenameViewModel newInstance(UpdateDeviceNameUc updateDeviceNameUc) {
    return new DeviceRenameViewModel(updateDeviceNameUc);
  }
}
