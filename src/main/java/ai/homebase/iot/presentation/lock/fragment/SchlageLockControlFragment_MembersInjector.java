/*
 * Sets two fields on the lock control fragment after it is built: a view-model factory and a user
 * role service. The constructor keeps one Provider for each. injectMembers reads them in that
 * order and forwards each value to its static setter. The setters assign the fields directly, so
 * the fragment's fields cannot be private.
 */
package ai.homebase.iot.presentation.lock.fragment;

import ai.homebase.auxiliary.services.UserRoleService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchlageLockControlFragment_MembersInjector implements
    MembersInjector<SchlageLockControlFragment> {

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<UserRoleService> userRoleServiceProvider;


  public SchlageLockControlFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.userRoleServiceProvider = userRoleServiceProvider;
  }

  public static MembersInjector<SchlageLockControlFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UserRoleService> userRoleServiceProvider) {
    return new SchlageLockControlFragment_MembersInjector(vmFactoryProvider, userRoleServiceProvider);
  }

  @Override
  public void injectMembers(SchlageLockControlFragment instance) {
    // The factory is set before the user role service, so if the second Provider throws, only the
    // first field has been filled.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserRoleService(instance, userRoleServiceProvider.get());
  }

  public static void injectVmFactory(SchlageLockControlFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUserRoleService(SchlageLockControlFragment instance, UserRoleService userRoleService) {
    instance.userRoleService = userRoleService;
  }
}
