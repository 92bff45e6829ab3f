/*
 * Sets the lock sync option fragment's application manager and view-model factory after
 * construction. The two Providers captured by create are read in that order on each injectMembers
 * call. The values go through static setters that assign the fields directly, and other code can
 * call a setter to set one field alone.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSyncOptionFragment_MembersInjector implements MembersInjector<LockSyncOptionFragment> {

  private final Provider<ApplicationManager> appManagerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LockSyncOptionFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LockSyncOptionFragment> create(
      Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory>viewModelFactoryProvider) {
    // The two Providers have different type arguments, so mixing them up here or in the
    // constructor is a compile error rather than a wrong assignment.
    return new LockSyncOptionFragment_MembersInjector(appManagerProvider , viewModelFactoryProvider);
  }


  @Override
  public void injectMembers(LockSyncOptionFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppManager(LockSyncOptionFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(LockSyncOptionFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }


}
