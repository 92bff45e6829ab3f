/*
 * Fills two fields of a WelcomeFragment, the ViewModelProvider.Factory and the UnleashApi, each
 * from its own stored provider. injectMembers sets vmFactory first and unleashApi second. The
 * static inject methods can also be called alone to set one field without touching the other.
 */
package ai.homebase.login.ui.login;

import ai.homebase.auxiliary.network.api.UnleashApi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public WelcomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new WelcomeFragment_MembersInjector(vmFactoryProvider, unleashApiProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    // Runs only after vmFactory is set; if the first provider throws, unleashApi is left unset.
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  public static void injectVmFactory(WelcomeFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectUnleashApi(WelcomeFragment instance, UnleashApi unleashApi) {
    // Plain assignment with no null check, so a null UnleashApi is stored as given.
    instance.unleashApi = unleashApi;
  }
}
