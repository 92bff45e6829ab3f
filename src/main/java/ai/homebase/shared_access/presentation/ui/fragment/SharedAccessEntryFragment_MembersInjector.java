/*
 * Holds two providers and, on each injection of a SharedAccessEntryFragment, takes one
 * HapticService and one ViewModelProvider.Factory from them and writes both into the fragment's
 * fields. The writes happen in the static inject methods, so a component that already holds the
 * values can call those methods directly and skip the providers.
 */
package ai.homebase.shared_access.presentation.ui.fragment;

import ai.homebase.view.services.HapticService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SharedAccessEntryFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class SharedAccessEntryFragment_MembersInjector implements MembersInjector<SharedAccessEntryFragment> {
  private final Provider<HapticService> hapticServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SharedAccessEntryFragment_MembersInjector(Provider<HapticService> hapticServiceProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.hapticServiceProvider = hapticServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedAccessEntryFragment> create(Provider<HapticService> hapticServiceProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SharedAccessEntryFragment_MembersInjector(hapticServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedAccessEntryFragment instance) {
    // Both providers are asked again on every call, so fragments share a HapticService or factory
    // only if the provider returns the same instance. The haptic service is set before the
    // factory.
    injectHapticService(instance, hapticServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectHapticService(SharedAccessEntryFragment instance, HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectViewModelFactory(SharedAccessEntryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
