/*
 * Sets a DeviceButton's hapticService field from a HapticService provider, either through
 * injectMembers or by passing a value straight to the static injectHapticService.
 */
package ai.homebase.iot.presentation.cv;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceButton_MembersInjector implements MembersInjector<DeviceButton> {
  private final Provider<HapticService> hapticServiceProvider;

  public DeviceButton_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<DeviceButton> create(
      Provider<HapticService> hapticServiceProvider) {
    return new DeviceButton_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(DeviceButton instance) {
    // Asks the provider again on every call, so injecting the same button twice makes two get()
    // lookups.
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(DeviceButton instance, HapticService hapticService) {
    // Writes the field directly from another class, so hapticService in DeviceButton must stay
    // visible within this package.
    instance.hapticService = hapticService;
  }
}
