/*
 * Sets three dependencies on an existing MoreFragment: the resident manager, the role service and
 * the HapticService. Providers are stored without being called. injectMembers resolves each one
 * once and routes it through the static method for that field. Each static method carries an
 * @InjectedFieldSignature whose string is the fully qualified path of the one field it assigns.
 */
package ai.homebase.resident.app.ui.home.more;

import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.resident.app.ResidentManager;
import ai.homebase.view.services.HapticService;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing MoreFragment, in the order below.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  /**
   * The three providers are read only in injectMembers, and each call asks them again.
   */
  private final Provider<ResidentManager> residentManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<HapticService> hapticServiceProvider;

  public MoreFragment_MembersInjector(Provider<ResidentManager> residentManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<HapticService> hapticServiceProvider) {
    this.residentManagerProvider = residentManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.hapticServiceProvider = hapticServiceProvider;
  }

  /**
   * Only wraps the constructor; the providers are not touched until injectMembers.
   */
  public static MembersInjector<MoreFragment> create(Provider<ResidentManager> residentManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<HapticService> hapticServiceProvider) {
    return new MoreFragment_MembersInjector(residentManagerProvider, userRoleServiceProvider, hapticServiceProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Resident manager, then role service, then haptic service. If a get() throws, the fields
    // after it are left as they were.
    injectResidentManager(instance, residentManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
  }

  /**
   * The annotation string is the full path of the field written below, so it has to change along
   * with any rename of residentManager.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.more.MoreFragment.residentManager")
  public static void injectResidentManager(MoreFragment instance, ResidentManager residentManager) {
    instance.residentManager = residentManager;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.more.MoreFragment.userRoleService")
  public static void injectUserRoleService(MoreFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.home.more.MoreFragment.hapticService")
  public static void injectHapticService(MoreFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
