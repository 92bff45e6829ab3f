/*
 * Injects a HapticService into an HBSelectLine the same way as for the pill button. injectMembers
 * pulls one service from the provider per call and passes it to injectHapticService, which writes
 * the field.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HBSelectLine.hapticService, which is assigned from here and must stay non-private.
 */
public final class HBSelectLine_MembersInjector implements MembersInjector<HBSelectLine> {
  private final Provider<HapticService> hapticServiceProvider;

  public HBSelectLine_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<HBSelectLine> create(Provider<HapticService> hapticServiceProvider) {
    return new HBSelectLine_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(HBSelectLine instance) {
    // The view has no haptic service until this runs, so it must be called before the view first
    // uses the field.
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(HBSelectLine instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
