/*
 * Fills the fragment's intercomService field from a provider: create wraps the provider in an
 * injector, and injectMembers calls get and hands the result to the static setter, which can also
 * be called directly with a ready service.
 */
package ai.homebase.auxiliary.ui.login;

import ai.homebase.auxiliary.services.IntercomService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHelpMenuFragment_MembersInjector implements MembersInjector<LoginHelpMenuFragment> {
  private final Provider<IntercomService> intercomServiceProvider;

  public LoginHelpMenuFragment_MembersInjector(Provider<IntercomService> intercomServiceProvider) {
    this.intercomServiceProvider = intercomServiceProvider;
  }

  public static MembersInjector<LoginHelpMenuFragment> create(
      Provider<IntercomService> intercomServiceProvider) {
    return new LoginHelpMenuFragment_MembersInjector(intercomServiceProvider);
  }

  @Override
  public void injectMembers(LoginHelpMenuFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share one service
    // depends on how the provider is bound.
    injectIntercomService(instance, intercomServiceProvider.get());
  }

  public static void injectIntercomService(LoginHelpMenuFragment instance,
      IntercomService intercomService) {
    // The field is written directly, so it must not be private.
    instance.intercomService = intercomService;
  }
}
