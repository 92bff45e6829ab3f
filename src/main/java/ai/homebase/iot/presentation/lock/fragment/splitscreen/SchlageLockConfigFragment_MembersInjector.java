/*
 * Sets the two fields of a SchlageLockConfigFragment, its ViewModel factory and its haptic
 * service. The constructor keeps one Provider for each, and injectMembers takes a value from each
 * and assigns it through a static setter.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen;

import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchlageLockConfigFragment_MembersInjector implements MembersInjector<SchlageLockConfigFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HapticService> hapticServiceProvider;

  public SchlageLockConfigFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HapticService> hapticServiceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hapticServiceProvider = hapticServiceProvider;
  }

  public static MembersInjector<SchlageLockConfigFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HapticService> hapticServiceProvider) {
    return new SchlageLockConfigFragment_MembersInjector(vmFactoryProvider, hapticServiceProvider);
  }

  // Fields are set in the order DaggerIotComponent sets them.
  @Override
  public void injectMembers(SchlageLockConfigFragment instance) {
    // The factory is fetched and set before the haptic service, so if its get throws,
    // hapticService is left unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectHapticService(instance, hapticServiceProvider.get());
  }

  public static void injectVmFactory(SchlageLockConfigFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  // Assigns without checking, so a null hapticService is stored as is.
  public static void injectHapticService(SchlageLockConfigFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }
}
