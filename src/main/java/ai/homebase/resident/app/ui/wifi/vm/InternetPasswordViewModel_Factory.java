/*
 * Builds InternetPasswordViewModel instances backed by an InternetRepository. get() resolves the
 * repository from the held provider on every call and constructs a new view model with it. The
 * static create only wraps the provider.
 */
package ai.homebase.resident.app.ui.wifi.vm;

import ai.homebase.resident.app.domain.InternetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetPasswordViewModel_Factory implements Factory<InternetPasswordViewModel> {
  private final Provider<InternetRepository> internetRepositoryProvider;

  public InternetPasswordViewModel_Factory(
      Provider<InternetRepository> internetRepositoryProvider) {
    this.internetRepositoryProvider = internetRepositoryProvider;
  }

  @Override
  public InternetPasswordViewModel get() {
    return newInstance(internetRepositoryProvider.get());
  }

  public static InternetPasswordViewModel_Factory create(
      Provider<InternetRepository> internetRepositoryProvider) {
    return new InternetPasswordViewModel_Factory(internetRepositoryProvider);
  }

  /**
   * Direct constructor path that takes a repository already in hand. get() delegates here so
   * construction has a single definition.
   */
  public static InternetPasswordViewModel newInstance(InternetRepository internetRepository) {
    return new InternetPasswordViewModel(internetRepository);
  }
}
