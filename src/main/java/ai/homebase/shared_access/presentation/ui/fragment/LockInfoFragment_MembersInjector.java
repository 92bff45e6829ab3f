/*
 * Sets LockInfoFragment's IntercomService field through Dagger's MembersInjector. injectMembers
 * reads the stored Provider once per call and passes the result to the static
 * injectIntercomService, which can also be called alone.
 */
package ai.homebase.shared_access.presentation.ui.fragment;

import ai.homebase.auxiliary.services.IntercomService;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LockInfoFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class LockInfoFragment_MembersInjector implements MembersInjector<LockInfoFragment> {
  private final Provider<IntercomService> intercomServiceProvider;

  public LockInfoFragment_MembersInjector(Provider<IntercomService> intercomServiceProvider) {
    this.intercomServiceProvider = intercomServiceProvider;
  }

  public static MembersInjector<LockInfoFragment> create(Provider<IntercomService> intercomServiceProvider) {
    return new LockInfoFragment_MembersInjector(intercomServiceProvider);
  }

  @Override
  public void injectMembers(LockInfoFragment instance) {
    // The value comes from the provider's get(), so the provider's scope decides whether fragments
    // share it.
    injectIntercomService(instance, intercomServiceProvider.get());
  }

  public static void injectIntercomService(LockInfoFragment instance, IntercomService intercomService) {
    instance.intercomService = intercomService;
  }
}
