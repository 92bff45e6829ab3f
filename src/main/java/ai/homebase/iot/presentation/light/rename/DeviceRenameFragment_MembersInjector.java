/*
 * Fills in the view-model factory of a DeviceRenameFragment after the fragment exists. The
 * constructor stores a Provider, and each injectMembers call takes one factory from it and passes
 * it to the static setter, which other code can also call with a factory it already holds.
 */
package ai.homebase.iot.presentation.light.rename;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRenameFragment_MembersInjector implements MembersInjector<DeviceRenameFragment> {

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DeviceRenameFragment_MembersInjector(Provider<ViewModelProvider.Factory>vmFactoryProvider
      ) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DeviceRenameFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider ) {
    return new DeviceRenameFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceRenameFragment instance) {
    // The Provider is asked on every call, so injecting twice fetches a factory twice.
    injectVmFactory(instance, vmFactoryProvider.get());
   }

  public static void injectVmFactory(DeviceRenameFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

 }
