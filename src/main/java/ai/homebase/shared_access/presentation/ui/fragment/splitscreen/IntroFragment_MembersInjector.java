/*
 * Builds an injector for IntroFragment from two providers. On injection it takes an
 * AccessListHeaderStateService and a ViewModelProvider.Factory and assigns them to the fragment's
 * dateExpireService and vmFactory fields through the static setters. A component may also call
 * those setters itself with values it already has.
 */
package ai.homebase.shared_access.presentation.ui.fragment.splitscreen;

import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets IntroFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<AccessListHeaderStateService> dateExpireServiceProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public IntroFragment_MembersInjector(Provider<AccessListHeaderStateService> dateExpireServiceProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.dateExpireServiceProvider = dateExpireServiceProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<AccessListHeaderStateService> dateExpireServiceProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new IntroFragment_MembersInjector(dateExpireServiceProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Both providers are queried on every injection, so two fragments get the same service only
    // when its provider returns the same instance. dateExpireService is filled before vmFactory.
    injectDateExpireService(instance, dateExpireServiceProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectDateExpireService(IntroFragment instance, AccessListHeaderStateService dateExpireService) {
    instance.dateExpireService = dateExpireService;
  }

  public static void injectVmFactory(IntroFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
