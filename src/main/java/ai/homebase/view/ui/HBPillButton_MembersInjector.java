/*
 * Injects a HapticService into an HBPillButton by plain field assignment. injectMembers asks the
 * provider for an instance and hands it to the static injectHapticService, which can also be
 * called directly with a service the caller already holds.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HBPillButton.hapticService, which is assigned from here and must stay non-private.
 */
public final class HBPillButton_MembersInjector implements MembersInjector<HBPillButton> {
  private final Provider<HapticService> hapticServiceProvider;

  public HBPillButton_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<HBPillButton> create(Provider<HapticService> hapticServiceProvider) {
    return new HBPillButton_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(HBPillButton instance) {
    // Each call makes a fresh provider get(). Whether that returns a shared HapticService depends
    // on how the service is bound.
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(HBPillButton instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
