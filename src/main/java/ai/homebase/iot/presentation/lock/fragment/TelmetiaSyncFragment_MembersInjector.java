/*
 * Fills two fields of the sync fragment once it exists, the application manager first and the
 * view-model factory second. Each call to injectMembers asks both stored Providers for a value and
 * passes it to a static setter that assigns the field directly. Code that already holds the values
 * can call those setters without building an injector.
 */
package ai.homebase.iot.presentation.lock.fragment;

import ai.homebase.auxiliary.services.ApplicationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelmetiaSyncFragment_MembersInjector implements MembersInjector<TelmetiaSyncFragment> {

  private final Provider<ApplicationManager> appManagerProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public TelmetiaSyncFragment_MembersInjector(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }
  public static MembersInjector<TelmetiaSyncFragment> create(Provider<ApplicationManager> appManagerProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new TelmetiaSyncFragment_MembersInjector(appManagerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(TelmetiaSyncFragment instance) {
    // Order matters only on failure: if the factory Provider throws, appManager has already been
    // set.
    injectAppManager(instance, appManagerProvider.get());
    injectVmFactory(instance,vmFactoryProvider.get());
  }

  public static void injectAppManager(TelmetiaSyncFragment instance, ApplicationManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectVmFactory(TelmetiaSyncFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
