package ai.homebase.resident.app.ui.wifi.vm;

import ai.homebase.auxiliary.services.ApplicationManager;
import ai.homebase.resident.app.domain.InternetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InternetSelectionModalViewModel instances that depend on an ApplicationManager and an
 * InternetRepository. The two providers are stored at creation and left untouched until get().
 * get() then resolves each one once, application manager first, and hands both to newInstance.
 * That in turn calls the view model constructor with the same argument order.
 */
public final class InternetSelectionModalViewModel_Factory implements Factory<InternetSelectionModalViewModel> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<InternetRepository> internetRepositoryProvider;

  public InternetSelectionModalViewModel_Factory(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<InternetRepository> internetRepositoryProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.internetRepositoryProvider = internetRepositoryProvider;
  }

  @Override
  public InternetSelectionModalViewModel get() {
    // No instance is cached here; each call yields a new view model and a fresh provider lookup
    // for both dependencies.
    return newInstance(applicationManagerProvider.get(), internetRepositoryProvider.get());
  }

  public static InternetSelectionModalViewModel_Factory create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<InternetRepository> internetRepositoryProvider) {
    return new InternetSelectionModalViewModel_Factory(applicationManagerProvider, internetRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies already exist.
   */
  public static InternetSelectionModalViewModel newInstance(
      ApplicationManager applicationManager, InternetRepository internetRepository) {
    return new InternetSelectionModalViewModel(applicationManager, internetRepository);
  }
}
