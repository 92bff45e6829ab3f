/*
 * Fills AccessListFragment's two injected fields: a ViewModelProvider.Factory, and an
 * AccessListHeaderStateService stored as dateExpireService. injectMembers pulls one value from
 * each stored Provider and assigns them through the static helpers, the factory first. Each helper
 * also works alone to set a single field.
 */
package ai.homebase.shared_access.presentation.ui.fragment;

import ai.homebase.shared_access.presentation.services.AccessListHeaderStateService;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccessListFragment's injected fields, which are assigned from here and must stay non-private.
 */
public final class AccessListFragment_MembersInjector implements MembersInjector<AccessListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the value stored in the fragment's dateExpireService field.
   */
  private final Provider<AccessListHeaderStateService> dateExpireServiceProvider;

  public AccessListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AccessListHeaderStateService> dateExpireServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateExpireServiceProvider = dateExpireServiceProvider;
  }

  public static MembersInjector<AccessListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AccessListHeaderStateService> dateExpireServiceProvider) {
    return new AccessListFragment_MembersInjector(viewModelFactoryProvider, dateExpireServiceProvider);
  }

  @Override
  public void injectMembers(AccessListFragment instance) {
    // Each call gets values from the providers, so sharing depends on their scope; the factory is
    // set first, though neither assignment reads the other.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateExpireService(instance, dateExpireServiceProvider.get());
  }

  public static void injectViewModelFactory(AccessListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDateExpireService(AccessListFragment instance, AccessListHeaderStateService dateExpireService) {
    instance.dateExpireService = dateExpireService;
  }
}
