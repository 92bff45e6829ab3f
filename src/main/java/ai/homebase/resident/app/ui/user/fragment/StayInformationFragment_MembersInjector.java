/*
 * Sets four dependencies on an existing StayInformationFragment: the application manager, the
 * resident manager, the role service and the view model factory. The constructor and create only
 * store the providers, so nothing is resolved until injectMembers. That method calls each
 * provider's get() once, in the declared order, and sends the value to the static method for that
 * field. Each of those methods is one assignment tagged with the field's full path, so a caller
 * can also set any single field directly.
 */
package ai.homebase.resident.app.ui.user.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.auxiliary.services.UserRoleService;
import ai.homebase.resident.app.ResidentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the injected fields of an existing StayInformationFragment, in the order below.
 */
public final class StayInformationFragment_MembersInjector implements MembersInjector<StayInformationFragment> {
  /**
   * Four final providers, read only in injectMembers. The injector keeps no other state and can
   * fill many fragments.
   */
  private final Provider<ApplicationManager> appManagerProvider;

  private final Provider<ResidentManager> residentManagerProvider;

  private final Provider<UserRoleService> userRoleServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Parameter order here and in create matches the field order. The four types all differ, so
   * swapped arguments fail to compile.
   */
  public StayInformationFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentManager> residentManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.residentManagerProvider = residentManagerProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Only wraps the constructor; no provider is called here.
   */
  public static MembersInjector<StayInformationFragment> create(Provider<ApplicationManager> appManagerProvider,
      Provider<ResidentManager> residentManagerProvider,
      Provider<UserRoleService> userRoleServiceProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new StayInformationFragment_MembersInjector(appManagerProvider, residentManagerProvider, userRoleServiceProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(StayInformationFragment instance) {
    // App manager, resident manager, role service, then view model factory. For example, if
    // userRoleServiceProvider.get() throws, appManager and residentManager are already assigned
    // while userRoleService and vmFactory keep their earlier values.
    injectAppManager(instance, appManagerProvider.get());
    injectResidentManager(instance, residentManagerProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Each annotation below holds the full path of the field its method writes, so renaming a field
   * means changing both the assignment and the string.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.StayInformationFragment.appManager")
  public static void injectAppManager(StayInformationFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.StayInformationFragment.residentManager")
  public static void injectResidentManager(StayInformationFragment instance, ResidentManager residentManager) {
    instance.residentManager = residentManager;
  }

  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.StayInformationFragment.userRoleService")
  public static void injectUserRoleService(StayInformationFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }

  /**
   * Stores the factory itself; this class builds no view model from it.
   */
  @InjectedFieldSignature("ai.homebase.resident.app.ui.user.fragment.StayInformationFragment.vmFactory")
  public static void injectVmFactory(StayInformationFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
