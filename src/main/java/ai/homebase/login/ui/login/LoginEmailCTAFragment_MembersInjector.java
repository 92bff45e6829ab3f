/*
 * Sets the vmFactory field of a LoginEmailCTAFragment: injectMembers fetches a
 * ViewModelProvider.Factory from the stored provider and hands it to the static injectVmFactory.
 */
package ai.homebase.login.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailCTAFragment_MembersInjector implements MembersInjector<LoginEmailCTAFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LoginEmailCTAFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoginEmailCTAFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LoginEmailCTAFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoginEmailCTAFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(LoginEmailCTAFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // The field is written directly, so it must be visible from this package; a null is stored as
    // given.
    instance.vmFactory = vmFactory;
  }
}
