/*
 * Supplies IntroFragmentViewModel instances. get() reads the single SharedAccessRepository
 * provider and passes the value to newInstance, which calls the constructor, so every call yields
 * a new view model.
 */
package ai.homebase.shared_access.presentation.ui.vm;

import ai.homebase.shared_access.domain.SharedAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroFragmentViewModel_Factory implements Factory<IntroFragmentViewModel> {
  private final Provider<SharedAccessRepository> sharedAccessRepositoryProvider;

  public IntroFragmentViewModel_Factory(Provider<SharedAccessRepository> sharedAccessRepositoryProvider) {
    this.sharedAccessRepositoryProvider = sharedAccessRepositoryProvider;
  }

  @Override
  public IntroFragmentViewModel get() {
    return newInstance(sharedAccessRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, letting a component wrap a repository provider in one
   * call.
   */
  public static IntroFragmentViewModel_Factory create(Provider<SharedAccessRepository> sharedAccessRepositoryProvider) {
    return new IntroFragmentViewModel_Factory(sharedAccessRepositoryProvider);
  }

  public static IntroFragmentViewModel newInstance(SharedAccessRepository sharedAccessRepository) {
    return new IntroFragmentViewModel(sharedAccessRepository);
  }
}
