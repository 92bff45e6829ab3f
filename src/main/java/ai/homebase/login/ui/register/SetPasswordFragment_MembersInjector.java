/*
 * Sets the single view-model factory field of a SetPasswordFragment. injectMembers reads the
 * provider stored at construction and passes its value to a static setter, which can also be
 * called on its own.
 */
package ai.homebase.login.ui.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordFragment_MembersInjector implements MembersInjector<SetPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SetPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SetPasswordFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SetPasswordFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package; a null argument is
   * stored as is.
   */
  public static void injectVmFactory(SetPasswordFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
