/*
 * Supplies an HBButton's hapticService field for dependency injection. injectMembers takes one
 * HapticService from the provider on each call and assigns it through the static
 * injectHapticService, which callers can also use directly with an instance of their own.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HBButton.hapticService, which is assigned from here and must stay non-private.
 */
public final class HBButton_MembersInjector implements MembersInjector<HBButton> {
  private final Provider<HapticService> hapticServiceProvider;

  public HBButton_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<HBButton> create(Provider<HapticService> hapticServiceProvider) {
    return new HBButton_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(HBButton instance) {
    // Asks the provider anew for each button injected, so whether buttons share a service depends
    // on the provider.
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(HBButton instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
