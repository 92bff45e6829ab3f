/*
 * Sets the vmFactory field of a LoginFragment: injectMembers takes one ViewModelProvider.Factory
 * from the stored provider and writes it through the static injectVmFactory.
 */
package ai.homebase.login.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new LoginFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is asked on every injection, so injecting the same fragment twice asks it twice
    // and overwrites the field.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(LoginFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
