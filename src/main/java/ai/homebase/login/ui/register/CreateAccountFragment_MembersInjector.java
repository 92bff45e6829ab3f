/*
 * Sets a CreateAccountFragment's view-model factory and UnleashApi fields from two providers that
 * are stored at construction. injectMembers reads each provider once and passes the value to a
 * static setter, which assigns the field directly.
 */
package ai.homebase.login.ui.register;

import ai.homebase.auxiliary.network.api.UnleashApi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<UnleashApi> unleashApiProvider;

  public CreateAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.unleashApiProvider = unleashApiProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<UnleashApi> unleashApiProvider) {
    return new CreateAccountFragment_MembersInjector(vmFactoryProvider, unleashApiProvider);
  }

  /**
   * Reads the factory provider first, then the UnleashApi provider. A second call reads both again
   * and overwrites the earlier values.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUnleashApi(instance, unleashApiProvider.get());
  }

  public static void injectVmFactory(CreateAccountFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Assigns without a null check, so a provider that returns null leaves the field null.
   */
  public static void injectUnleashApi(CreateAccountFragment instance, UnleashApi unleashApi) {
    instance.unleashApi = unleashApi;
  }
}
