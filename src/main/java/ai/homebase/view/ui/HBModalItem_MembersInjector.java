/*
 * Supplies an HBModalItem's hapticService field for dependency injection. Each injectMembers call
 * requests one HapticService from the provider and assigns it through the static
 * injectHapticService, which callers may also invoke directly with a service they already hold.
 */
package ai.homebase.view.ui;

import ai.homebase.view.services.HapticService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HBModalItem.hapticService, which is assigned from here and must stay non-private.
 */
public final class HBModalItem_MembersInjector implements MembersInjector<HBModalItem> {
  private final Provider<HapticService> hapticServiceProvider;

  public HBModalItem_MembersInjector(Provider<HapticService> hapticServiceProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<HBModalItem> create(Provider<HapticService> hapticServiceProvider) {
    return new HBModalItem_MembersInjector(hapticServiceProvider);
  }

  @Override
  public void injectMembers(HBModalItem instance) {
    // Asks the provider each time an item is injected, so any sharing of the service between items
    // comes from the provider.
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectHapticService(HBModalItem instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
