/*
 * Fills the haptic service field of an existing ClimateButton, asking the provider for a value on
 * each injectMembers call.
 */
package ai.homebase.iot.presentation.climate.cv;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClimateButton_MembersInjector implements MembersInjector<ClimateButton> {
  private final Provider<HapticService> hapticServiceProvider;

  public ClimateButton_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<ClimateButton> create(
      Provider<HapticService> hapticServiceProvider) {
    return new ClimateButton_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(ClimateButton instance) {
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(ClimateButton instance, HapticService hapticService) {
    // Writes the field directly, so hapticService must stay visible to this package; it is unset
    // until injection runs.
    instance.hapticService = hapticService;
  }
}
